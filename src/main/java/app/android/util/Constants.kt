package app.android.util

import shared.strings.StringCodec

object Constants {

    val LOG_TAG = StringCodec.decode(byteArrayOf(), 90)

}
