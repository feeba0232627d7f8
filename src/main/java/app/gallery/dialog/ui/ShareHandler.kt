/*
 * Turns a share text received as an Rx consumer value into keyed share parameters with the
 * platform number. If the social manager reports agent 1 unsupported, it shows a short toast.
 * Otherwise it merges those entries into a fresh parameter map and passes it to the manager's
 * share call.
 */
package app.gallery.dialog.ui

import android.widget.Toast
import app.base.di.baseAppComponent
import app.util.codec.ByteStringDecoder
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import io.reactivex.rxjava3.functions.Consumer
import app.util.codec.StringDecoder

class ShareHandler<T : Any>(val platform: Int, val wxManager: WXManager) : Consumer<T> {
    override fun accept(shareParam: T) {
        // The cast throws ClassCastException for any non-String value, whatever T is.
        val shareText = shareParam as String

        val map: HashMap<String, String> = HashMap()
        map.put(StringDecoder.decryptString(byteArrayOf(), 81), shareText)
        map.put(ByteStringDecoder.decryptString(byteArrayOf(), 189), platform.toString())
        map.put(
            StringDecoder.decryptString(byteArrayOf(), 108),
            StringDecoder.decryptString(byteArrayOf(), 80)
        )
        if (!SocialManager.getInstance().isSupportSocialAgent(1)) {
            Toast.makeText(
                baseAppComponent.application(),
                ByteStringDecoder.decryptString(byteArrayOf(), 110),
                Toast.LENGTH_SHORT
            )
                .show()
        } else {
            // The base map's entries are copied in after the two entries set here, so on a shared
            // key the base map's value wins.
            val shareParams: HashMap<String, String> = HashMap()
            shareParams.put(
                ByteStringDecoder.decryptString(byteArrayOf(), 145), StringDecoder.decryptString(byteArrayOf(), 54)
            )
            shareParams.put(
                StringDecoder.decryptString(byteArrayOf(), 194), platform.toString()
            )
            // Copy every entry of the base parameters; a missing key throws
            for (key in map.keys) {
                shareParams.put(key, map.getValue(key))
            }
            SocialManager.getInstance().share(shareParams)
        }
    }
}
