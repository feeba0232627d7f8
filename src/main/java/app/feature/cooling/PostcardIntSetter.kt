/*
 * Adds one integer extra, value 2, to a Postcard under a key decoded from bytes.
 */
package app.feature.cooling

import app.util.codec.ByteStrings
import com.alibaba.android.arouter.facade.Postcard

object PostcardIntSetter : (Postcard) -> Unit {
    override fun invoke(setter: Postcard) {
        val type = ByteStrings.decryptString(byteArrayOf(), 55)
        val value = 2
        setter.withInt(type, value)
    }
}
