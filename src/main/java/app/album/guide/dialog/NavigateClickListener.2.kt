package app.album.guide.dialog

import android.view.View
import app.storage3.KvStore
import app.router.core.facade.launcher.PageRouter
import app.text.codec.core.impl.StringCodec

/**
 * 弹窗点击事件
 */
class NavigateClickListener(private val owner: GuideDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 跳转界面
        val path = StringCodec.decode(byteArrayOf(), 234)
        PageRouter.getInstance().build(path).navigation()
        // 累计次数+1
        owner.state += 1
        KvStore.getInstance().setCount(owner.state)

        owner.dismiss()
    }
}
