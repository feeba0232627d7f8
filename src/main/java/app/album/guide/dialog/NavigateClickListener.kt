/*
 * Two click handlers for the guide dialog, each opening a router page whose path is decoded from
 * bytes. The first one then finishes the hosting activity. The second increments the dialog's
 * counter, saves it to the key-value store and dismisses the dialog.
 */
package app.album.guide.dialog

import android.view.View
import app.util.codec.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import app.storage3.KvStore
import com.alibaba.android.arouter.launcher.ARouter as PageRouter
import app.util.codec.StringCodec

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
        // requireActivity throws if the fragment is not attached to an activity at click time.
        fragment.requireActivity().finish()
    }
}

/**
 * 弹窗点击事件
 */
class NavigateClickListener2(private val owner: GuideDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 跳转界面
        val path = StringCodec.decode(byteArrayOf(), 234)
        PageRouter.getInstance().build(path).navigation()
        // 累计次数+1
        owner.state += 1
        // The value saved here is the counter after the increment, so the store and the dialog
        // hold the same count.
        KvStore.instance.setCount(owner.state)

        owner.dismiss()
    }
}
