/*
 * Popup whose content is inflated from a layout resource and which dismisses itself on outside
 * touches through OutsideTouchListener.
 */
package app.wallpaper.ui.pager

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import app.wallpaper.LayoutIds

class ImageInfoPopup(val context: Context) : PopupWindow(context) {
    init {
        val view =
            LayoutInflater.from(context).inflate(LayoutIds.wallpaper_popup_window_img_info, null);
        contentView = view
        // Setting a background lets the popup receive outside-touch events.
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true
        setTouchInterceptor(OutsideTouchListener(this))
    }

}
