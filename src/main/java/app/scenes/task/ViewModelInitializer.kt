/*
 * Lazy initializer for the fragment's adapter: each call builds a new MultiTypeAdapter that
 * renders TaskEntry items with TaskItemBinder.
 */
package app.scenes.task

import app.pages.dao.TaskEntry
import app.popup.scene.core.ui.binder.item.TaskItemBinder
import com.drakeet.multitype.MultiTypeAdapter as SectionAdapter

object ViewModelInitializer : () -> SectionAdapter {
    override operator fun invoke(): SectionAdapter = SectionAdapter().also {
        it.register(TaskEntry::class, TaskItemBinder())
    }
}
