/*
 * Logs the fragment and container id twice, then shows the fragment in container i through a
 * single FragmentManager transaction. A new fragment is tagged with str unless str is empty.
 */
package app.storage.files

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import app.util.codec.ByteStringDecoder
import app.util.codec.StringDecoder
import app.logging.Log2 as CacheStore
import app.logging.info

object FragmentHelper {
    fun addFragment(fragmentManager: FragmentManager, fragment: Fragment, i: Int, str: String) {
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
        val transaction = fragmentManager.beginTransaction()
        // An already added fragment is only shown again; otherwise it is added to the container
        if (fragment.isAdded()) {
            transaction.show(fragment)
        } else if (str.length == 0) {
            // An empty tag is passed as null, so the fragment cannot be found later by
            // findFragmentByTag.
            transaction.add(i, fragment, null)
        } else {
            transaction.add(i, fragment, str)
        }
        // The commit is scheduled, not run at once, and may happen after state is saved; such a
        // change can be lost if the activity is restored.
        transaction.commitAllowingStateLoss()
    }
}
