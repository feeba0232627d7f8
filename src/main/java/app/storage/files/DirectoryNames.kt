/*
 * Supplies a logging tag from a string decoded once when the object initializes.
 */
package app.storage.files

import app.logging.Log2
import app.util.codec.StringDecoder

object DirectoryNames : Log2() {
    @JvmField
    var directoryName = StringDecoder.decryptString(byteArrayOf(), 108)

    override fun getTag() = directoryName
}
