/*
 * Shows a fragment inside a container through one transaction: it re-shows a fragment that is
 * already attached, and otherwise adds it, logging each request first.
 */
package app.ads.util

import androidx.fragment.app.FragmentManager
import app.util.codec.ByteStrings.ByteStringDecryptor
import android.util.Log
import androidx.fragment.app.Fragment
import app.util.codec.TextStrings.StringDecryptor

object FragmentHelper {

    init {
        ByteStringDecryptor(byteArrayOf(), 130)
    }

    fun showFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) {
        Log.i(ByteStringDecryptor(byteArrayOf(), 234), ByteStringDecryptor(byteArrayOf(), 203) + fragment + ByteStringDecryptor(byteArrayOf(), 87) + containerId)
        Log.i(StringDecryptor(byteArrayOf(), 98), ByteStringDecryptor(byteArrayOf(), 168) + fragment + ByteStringDecryptor(byteArrayOf(), 68) + containerId)

        val transaction = fragmentManager.beginTransaction()

        // A fragment already added is only made visible again, so the same instance is never added
        // twice; containerId and tag are unused in that case.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else if (tag.isEmpty()) {
            transaction.add(containerId, fragment, null)
        } else {
            transaction.add(containerId, fragment, tag)
        }

        // The commit may happen after the activity saved its state, and in that case the change is
        // not kept if that state is restored.
        transaction.commitAllowingStateLoss()
    }
}
