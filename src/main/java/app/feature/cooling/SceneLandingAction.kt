/*
 * Supplies a landing scene that routes to another screen through RouterNavigator instead of
 * drawing its own content, then marks itself shown. It describes the scene to the base landing
 * dialog through a ConfigHolder built under scene id 17 from text decoded by StringDecoder.
 */
package app.feature.cooling

import android.content.Context
import app.permission.ui.RouterNavigator
import app.scenes.landing.SceneLandingDialog as LandingStyleSupport
import app.cache.request.ConfigHolder as SceneInfo

class SceneLandingAction : LandingStyleSupport() {
    override fun tryShowLanding(context: Context): Boolean {
        val linkUrl = app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 92)

        RouterNavigator.navigateWithArgs(
            context,
            app.util.codec.StringDecoder.decryptString(byteArrayOf(), 187),
            linkUrl)
        // The landing is marked shown only after navigation has been requested, and true is
        // returned on every call, reporting that this override handled the landing itself.
        markShown()
        return true
    }
    override fun createInfo(): SceneInfo {
        // The arguments are positional, so their order must match the ConfigHolder constructor;
        // the fourth field is a literal empty string and the rest are decoded text.
        return SceneInfo(17, app.util.codec.StringDecoder.decryptString(byteArrayOf(), 112),
            app.util.codec.StringDecoder.decryptString(byteArrayOf(), 89),
            app.util.codec.StringDecoder.decryptString(byteArrayOf(), 49),
            "",
            app.util.codec.StringDecoder.decryptString(byteArrayOf(), 110),
            app.util.codec.StringDecoder.decryptString(byteArrayOf(), 159),
            app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 215),
            app.util.codec.StringDecoder.decryptString(byteArrayOf(), 166))
    }
}
