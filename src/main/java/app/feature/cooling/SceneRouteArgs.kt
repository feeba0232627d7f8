/*
 * Supplies a route callback that puts the integer 4 into an ARouter postcard under a decoded key.
 */
package app.feature.cooling

import app.util.codec.StringDecoder
import com.alibaba.android.arouter.facade.Postcard

object SceneRouteArgs : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(app.util.codec.ByteStrings.decrypt(byteArrayOf(), 184), 4)
    }
}
