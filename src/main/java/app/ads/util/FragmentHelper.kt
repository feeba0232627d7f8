package app.ads.util

import O000OOO0.o00o0ooo.oO0000oO.o0oo0OOO
import O000OOO0.o00o0ooo.oO0000oO.oOooo0Oo
import StringDecoder.bytes.ByteStrings.ByteStringDecryptor
import android.util.Log
import androidx.fragment.app.Fragment
import app.text.codec.internal.strings.TextStrings.StringDecryptor

object FragmentHelper {

    init {
        ByteStringDecryptor(byteArrayOf(), 130)
    }

    fun showFragment(fragmentManager: o0oo0OOO, fragment: Fragment, containerId: Int, tag: String) {
        Log.i(ByteStringDecryptor(byteArrayOf(), 234), ByteStringDecryptor(byteArrayOf(), 203) + fragment + ByteStringDecryptor(byteArrayOf(), 87) + containerId)
        Log.i(StringDecryptor(byteArrayOf(), 98), ByteStringDecryptor(byteArrayOf(), 168) + fragment + ByteStringDecryptor(byteArrayOf(), 68) + containerId)

        val transaction = oOooo0Oo(fragmentManager)

        if (fragment.isAdded) {
            transaction.oooOOoOo(fragment)
        } else if (tag.isEmpty()) {
            transaction.oOo0o0oo(containerId, fragment, null)
        } else {
            transaction.oOo0o0oo(containerId, fragment, tag)
        }

        transaction.O00OO0()
    }
}
