package app.battery.charging.lock.ui.card.presenter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * The settings popup of the lock and charging screens: a [PopupWindow] made from [layoutId] (or [contentView]),
 * whose views [viewCallback] binds once it is built, shown next to an anchor view.
 * The screens name it PopupBuilder and NewsCardPresenter in several packages; this is the one class.
 */
class NewsCardPresenter {
    var context: Context? = null
    var contentView: View? = null
    var layoutId: Int = 0
    var focusable: Boolean = true
    var outsideTouchable: Boolean = true
    var viewCallback: CardActionListener? = null
    var dismissListener: PopupWindow.OnDismissListener? = null

    private var popupWindow: PopupWindow? = null

    fun build(): NewsCardPresenter {
        val view = contentView ?: LayoutInflater.from(context).inflate(layoutId, null)
        contentView = view
        val window = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable)
        window.isOutsideTouchable = outsideTouchable
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setOnDismissListener(dismissListener)
        popupWindow = window
        viewCallback?.bindView(view, this)
        return this
    }

    fun isShowing(): Boolean = popupWindow?.isShowing == true

    /**
     * Shows the popup at [anchor]: [yGravity] 0 centre, 1 above, 2 below, 3 aligned to its top, 4 to its bottom;
     * [xGravity] 0 centre, 1 left of it, 2 right of it, 3 aligned to its left, 4 to its right edge.
     */
    fun showAt(anchor: View, yGravity: Int, xGravity: Int) {
        val window = popupWindow ?: build().popupWindow ?: return
        val view = contentView ?: return
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val width = view.measuredWidth
        val height = view.measuredHeight
        val yOff = when (yGravity) {
            1 -> -(anchor.height + height)
            3 -> -anchor.height
            4 -> -height
            0 -> -(anchor.height + height) / 2
            else -> 0
        }
        val xOff = when (xGravity) {
            1 -> -width
            2 -> anchor.width
            3 -> 0
            4 -> anchor.width - width
            else -> (anchor.width - width) / 2
        }
        window.showAsDropDown(anchor, xOff, yOff)
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }

    interface CardActionListener {
        fun bindView(view: View, presenter: NewsCardPresenter)
    }
}
