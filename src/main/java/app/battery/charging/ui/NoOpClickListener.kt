package app.battery.charging.ui

import android.content.DialogInterface

internal object NoOpClickListener : DialogInterface.OnClickListener {
    /**
     * 对话框按钮被点击时回调，不做任何处理。
     *
     * @param dialog 触发点击的对话框
     * @param which 被点击的按钮
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        return
    }
}
