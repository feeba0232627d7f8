package app.feature.cooling

import app.core.text.codec.StringDecoder
import com.alibaba.android.arouter.facade.Postcard

object SceneRouteArgs : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(StringDecoder.ByteStrings.decrypt(byteArrayOf(), 184), 4)
    }
}
