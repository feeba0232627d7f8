/*
 * Consumer that shows or hides the dialog's content frame based on an ad entry's status.
 */
package app.album.guide.dialog

import android.view.View
import ad.callback.Consumer
import app.ad.manager.model.AdEntry
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class RemoveStatusConsumer<T>(
    private val dialog: RecycledConfirmDialog
) : Consumer<T> {

    /**
     * 根据 [AdEntry] 的状态控制内容视图：
     * - 状态为 BOTTOM 时，显示内容视图。
     * - 状态为 SHOW 时，隐藏内容视图。
     */
    override fun accept(t: T) {
        // Whatever T is declared as, the runtime value must be an AdEntry, or this cast throws.
        val status = (t as AdEntry<*>).status
        // Statuses other than BOTTOM and SHOW leave the visibility as the previous call set it.
        when (status) {
            AdStatus.BOTTOM -> {
                dialog.binding.contentFrame.visibility = View.VISIBLE
            }

            AdStatus.SHOW -> {
                dialog.binding.contentFrame.visibility = View.GONE
            }

            else -> {}
        }
    }
}
