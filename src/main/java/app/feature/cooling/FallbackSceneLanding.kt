/*
 * A landing of scene id 20 that, when asked to show, records itself as shown and then navigates
 * with ARouter to a decoded route. It reports true if navigation raised nothing and false
 * otherwise. It also supplies its icon and SceneInfo, and declares that it needs permission.
 */
package app.feature.cooling

import android.content.Context
import app.cache.request.ConfigHolder as SceneInfo
import app.scenes.landing.SceneLandingDialog
import app.ui.DrawableIds
import app.util.codec.ByteStringDecoder
import app.util.codec.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 兜底落地页
 */
open class FallbackSceneLanding : SceneLandingDialog() {

    override fun tryShowLanding(context: Context): Boolean {
        return try {
            // Marking comes before navigation, so a navigation that throws still leaves the
            // landing counted as shown.
            markShown()
            ARouter.getInstance()
                .build(StringDecoder.ByteStringDecryptor(byteArrayOf(), 247))
                .navigation()
            true
        } catch (e: Exception) {
            // Any Exception from building or navigating the route ends up here. markShown has
            // already run, and it is not undone.
            false
        }
    }

    override fun getIconResId(): Int = DrawableIds.scenes_app_manager_icon

    override fun createInfo(): SceneInfo {
        return SceneInfo(
            20,
            StringDecoder.ByteStringDecryptor(byteArrayOf(), 83),
            StringDecoder.ByteStringDecryptor(byteArrayOf(), 150),
            ByteStringDecoder.decryptString(byteArrayOf(), 74),
            ByteStringDecoder.decryptString(byteArrayOf(), 105),
            ByteStringDecoder.decryptString(byteArrayOf(), 125),
            StringDecoder.ByteStringDecryptor(byteArrayOf(), 157),
            ByteStringDecoder.decryptString(byteArrayOf(), 32),
            ByteStringDecoder.decryptString(byteArrayOf(), 110)
        )
    }

    /**
     * Unlike EnvelopeTestLanding, this landing reports that permission is required.
     */
    override fun needsPermission(): Boolean = true
}
