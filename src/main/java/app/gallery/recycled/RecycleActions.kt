package app.gallery.recycled

import app.data.model.Item
import app.gallery.delete.DeleteJobStarter
import app.gallery.delete.RecycleItemDeleteTask
import app.recycle.RecycleManager
import app.recycle.SerialExecutor
import app.recycle.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Puts the selected recycle-bin rows with the given ids back into the gallery and drops them from the selection. */
fun RecycleManager.recover(ids: Set<String>) = runOnSelected(ids) { RecycleItemDeleteTask(it) }

/** Deletes the files of the selected recycle-bin rows with the given ids for good and drops them from the selection. */
fun RecycleManager.recycle(ids: Set<String>) = runOnSelected(ids) { DeleteJobStarter(it) }

private fun RecycleManager.runOnSelected(ids: Set<String>, taskFor: (Task.TaskHolder) -> Task) {
    val items: List<Item> = itemsLiveData.value.orEmpty().filter { ids.contains(it.itemId.toString()) }
    GlobalScope.launch(Dispatchers.IO) {
        val executor = SerialExecutor()
        items.forEach { executor.execute(taskFor(Task.TaskHolder(it))) }
        updateItems(items, true)
    }
}
