package app.feature.cooling

import android.content.Context
import app.permission.ui.RouterNavigator
import app.cache.request.SceneInfo

class SceneLandingAction : LandingStyleSupport() {
    override fun tryShowLanding(context: Context): Boolean {
        val linkUrl = com.bytestring.just4.StringDecoder.ByteStringDecryptor(byteArrayOf(), 92)

        RouterNavigator.navigateWithArgs(
            context,
            ByteStringDecoder.StringDecoder.decryptString(byteArrayOf(), 187),
            linkUrl)
        markShown()
        return true
    }
    override fun createInfo(): SceneInfo {
        return SceneInfo(17, ByteStringDecoder.StringDecoder.decryptString(byteArrayOf(), 112),
            ByteStringDecoder.StringDecoder.decryptString(byteArrayOf(), 89),
            ByteStringDecoder.StringDecoder.decryptString(byteArrayOf(), 49),
            "",
            ByteStringDecoder.StringDecoder.decryptString(byteArrayOf(), 110),
            ByteStringDecoder.StringDecoder.decryptString(byteArrayOf(), 159),
            com.bytestring.just4.StringDecoder.ByteStringDecryptor(byteArrayOf(), 215),
            ByteStringDecoder.StringDecoder.decryptString(byteArrayOf(), 166))
    }
}
