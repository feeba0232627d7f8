/*
 * Holds a log tag string that StringCodec.decode produces when the object loads.
 */
package app.android.util

import app.util.codec.StringCodec

object Constants {

    val LOG_TAG = StringCodec.decode(byteArrayOf(), 90)

}
