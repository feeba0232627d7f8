/*
 * Supplies PagerFragment's logger, whose tag is decoded once when the object initialises.
 */
package app.nav.pager

import app.util.codec.TextCipher
import app.logging.Log2

// Logger used by PagerFragment.
object TagProvider : Log2() {
    override fun getTag(): String = tag2

    private var tag2 = TextCipher.decrypt(byteArrayOf(), 4)
}
