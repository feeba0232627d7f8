/*
 * On click, runs a recycle delete task for the presenter's current item in a background coroutine,
 * then on the main thread removes the item, posts an event bus flag and shows a dialog.
 */
package app.gallery.ui

import android.view.View
import model.Flag as RecycleEvent
import app.recycle.SerialExecutor
import app.recycle.Task.TaskHolder
import app.recycle.RecycleManager
import app.gallery.delete.ItemTaskWrapper
import app.gallery.delete.RecycleItemDeleteTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import fxh.n.e.PreviewActivity as PreviewPresenter
import app.util.codec.ByteStringDecoder

class PreviewClickListener(@JvmField val presenter: PreviewPresenter) : View.OnClickListener {
    override fun onClick(v: View?) {
        // GlobalScope is not tied to the presenter's lifecycle, so the work continues after the
        // screen closes.
        GlobalScope.launch {
            // 后台执行当前条目的删除任务
            SerialExecutor().execute(RecycleItemDeleteTask(TaskHolder(ItemTaskWrapper(presenter.previewItems.get(presenter.currentPosition)).item)))
            // 主线程中移除条目并弹出提示
            withContext(Dispatchers.Main) {
                val item = presenter.previewItems.get(presenter.currentPosition)
                // RecycleManager is touched only on the main thread, after the background task has
                // been run.
                RecycleManager.instance.remove(item)

                // EventBus 发送通知
                EventBus.getDefault().post(RecycleEvent(true))

                // Both dialog callbacks are empty, so the dialog only shows a message and triggers
                // nothing.
                presenter.showPreviewDialog(ByteStringDecoder.decode(byteArrayOf(), 217), { }, { })
            }
        }
    }
}
