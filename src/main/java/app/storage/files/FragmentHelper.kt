package app.storage.files

import O000OOO0.o00o0ooo.oO0000oO.o0oo0OOO
import O000OOO0.o00o0ooo.oO0000oO.oOooo0Oo
import androidx.fragment.app.Fragment
import app.util.codec.strings.bytes.ByteStringDecoder
import lib.strings.StringDecoder

object FragmentHelper {
    fun addFragment(fragmentManager: o0oo0OOO, fragment: Fragment, i: Int, str: String) {
        val logger = CacheStore
        val b = byteArrayOf()
        logger.info(
            StringDecoder.decode(b, 0xef),
            ByteStringDecoder.decryptString(b, 0x9c) + fragment + StringDecoder.decode(b, 0x37) + i
        )
        logger.info(
            ByteStringDecoder.decryptString(b, 0x88),
            StringDecoder.decode(b, 0x39) + fragment + ByteStringDecoder.decryptString(b, 0x6e) + i
        )
        val transaction = oOooo0Oo(fragmentManager)
        // An already added fragment is only shown again; otherwise it is added to the container
        if (fragment.isAdded()) {
            transaction.oooOOoOo(fragment)
        } else if (str.length == 0) {
            transaction.oOo0o0oo(i, fragment, null)
        } else {
            transaction.oOo0o0oo(i, fragment, str)
        }
        transaction.O00OO0()
    }
}
