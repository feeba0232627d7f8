/*
 * Holds a public ConcurrentLinkedQueue with no size limit, which callers add to and poll from
 * directly.
 */
package app.pool

import app.util.codec.StringDecoder
import java.util.concurrent.ConcurrentLinkedQueue

class Pool<T> {

    val items = ConcurrentLinkedQueue<T>()

    companion object {
        init {
            StringDecoder.decryptString(byteArrayOf(), 53)
        }
    }
}
