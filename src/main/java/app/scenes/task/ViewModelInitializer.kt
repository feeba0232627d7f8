package app.scenes.task

import app.pages.dao.TaskEntry
import app.popup.scene.core.ui.binder.item.TaskItemBinder
import app.widget.adapter.SectionAdapter

object ViewModelInitializer : () -> SectionAdapter {
    override operator fun invoke(): SectionAdapter = SectionAdapter().also {
        it.register(TaskEntry::class, TaskItemBinder())
    }
}
