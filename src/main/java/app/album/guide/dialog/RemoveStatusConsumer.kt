package app.album.guide.dialog

import android.view.View
import ad.callback.Consumer
import app.ad.manager.model.AdEntry

class RemoveStatusConsumer<T>(
    private val dialog: RecycledConfirmDialog
) : Consumer<T> {

    /**
     * 根据 [AdEntry] 的状态控制内容视图：
     * - 状态为 BOTTOM 时，显示内容视图。
     * - 状态为 SHOW 时，隐藏内容视图。
     */
    override fun accept(t: T) {
        val status = (t as AdEntry).status
        when (status) {
            AdEntry.Status.BOTTOM -> {
                dialog.binding.content.visibility = View.VISIBLE
            }

            AdEntry.Status.SHOW -> {
                dialog.binding.content.visibility = View.GONE
            }

            else -> {}
        }
    }
}
