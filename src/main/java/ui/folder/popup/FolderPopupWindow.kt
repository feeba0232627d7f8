/*
 * Shows the albums in a vertical list inside a popup window. init inflates the layout, attaches
 * FolderAdapter2 to the RecyclerView, sizes the popup and installs a touch interceptor that closes
 * it on outside touches. dismiss restores the activity window's alpha and then calls the optional
 * listener.
 */
package ui.folder.popup

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import me.jessyan.autosize.utils.ScreenUtils
import app.gallery.model.Album
import app.gallery.R
import ui.folder.adapter.FolderAdapter2

class FolderPopupWindow(var activity: Activity,
                        var folders: List<Album>) : PopupWindow() {

    lateinit var recyclerView: RecyclerView

    var adapter:FolderAdapter2


    //创建popwindow
    init{

        val view = LayoutInflater.from(activity).inflate(R.layout.change_bg_popwindow_folder, null)
        recyclerView = view.findViewById<RecyclerView>(R.id.rv_main_imageFolders)!!
        recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = FolderAdapter2(activity, folders)
        recyclerView.adapter = adapter



        contentView = view

        // Full screen width, and 70% of screen height; on a 1080x2400 screen that gives 1080 by
        // 1680.
        width = ScreenUtils.getScreenSize(activity)[0]
        //高度设置
        height = (ScreenUtils.getScreenSize(activity)[1] * 0.7).toInt()
        //背景颜色
        setBackgroundDrawable(ColorDrawable())
        // 设置触摸消失
        isOutsideTouchable = true
        isFocusable = true
        // Outside touches reach this interceptor, which calls the overridden dismiss below.
        setTouchInterceptor(TouchDismissListener(this))
    }

    override fun dismiss() {
        super.dismiss()
        val window = activity.window
        val attributes = window.attributes
        // Sets the activity window back to fully opaque once the popup closes.
        attributes.alpha = 1f
        activity.window.attributes = attributes
        // With no listener set, only the window alpha is restored.
        if (dismissListener != null) {
            dismissListener!!.onDismiss()
        }
    }

    /**
     * Must be assigned before dismiss to receive the callback.
     */
    var dismissListener: OnDismissListener? = null

    interface OnDismissListener {
        fun onDismiss()
    }

}
