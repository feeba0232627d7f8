/*
 * Ignores the Int it receives, starts ARouter navigation to a route, then finishes the
 * PhotoScanActivity host once navigation has been started.
 */
package app.download.progress

import app.util.codec.StringDecoder
import app.photo.scan.PhotoScanActivity
import com.alibaba.android.arouter.launcher.ARouter as Router
import kotlin.jvm.internal.Lambda

// 路由跳转后结束宿主页面
class NavigateAndFinishAction(val host: PhotoScanActivity) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // 构建路由并跳转
        Router.getInstance().build(StringDecoder.decryptString(byteArrayOf(), 172)).navigation()
        host.finish()
    }
}
