/*
 * Turns a numeric selection into a face effect and opens a screen through ARouter. -2 opens one
 * route. Any other value first tries to store a FaceType in FaceTypeStore and then opens a second
 * route.
 */
package app.fenriza.ui.tabs

import app.util.codec.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import app.util.codec.StringCipher
import app.camera.face.compress.FaceTypeStore
import app.download.callback.AppConfig
import com.mc.cpyr.lib_camera.FaceType

object FaceTypeNavigator : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // A null or non-Number argument throws ClassCastException here, and fractions are
        // truncated, so 1.7 selects index 1.
        val index = (value as Number).toInt()
        if (index != -2) {
            AppConfig.instance.log(StringCipher.decrypt(byteArrayOf(), 142) + index)
            // Only 0 to 3 store a type. Other values, such as 7, keep the previously stored type
            // but still navigate.
            if (index == 0) {
                FaceTypeStore.setFaceType(FaceType.AGE_CHANGE)
            } else if (index == 1) {
                FaceTypeStore.setFaceType(FaceType.BACK_CHILDHOOD)
            } else if (index == 2) {
                FaceTypeStore.setFaceType(FaceType.CARTOON)
            } else if (index == 3) {
                FaceTypeStore.setFaceType(FaceType.SWAP_GENDER)
            }

            navigateToFace()
        } else {
            navigateToDefault()
        }
    }

    private fun navigateToFace() {
        ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 14))
            .navigation()
    }

    private fun navigateToDefault() {
        ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 102))
            .navigation()
    }
}
