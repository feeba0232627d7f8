package app.album.guide.dialog

import android.view.View
import app.security.text.cipher.core.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 点击时跳转到目标页面，并结束当前 Activity。
 *
 * @property fragment 弹窗 Fragment
 */
class NavigateClickListener(private val fragment: GuideDialog) : View.OnClickListener {

    /**
     * 执行页面跳转并结束当前 Activity。
     *
     * @param v 被点击的视图
     */
    override fun onClick(v: View?) {
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 230)).navigation()
        fragment.requireActivity().finish()
    }
}
