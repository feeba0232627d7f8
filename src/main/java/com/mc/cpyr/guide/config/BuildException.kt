/*
 * Runtime exception whose localized message is a prefix decoded by ByteStrings followed by
 * mDetailMessage.
 */
package com.mc.cpyr.guide.config

import app.util.codec.ByteStrings

class BuildException(var mDetailMessage: String) : RuntimeException() {
    override fun getLocalizedMessage(): String = ByteStrings.decode(byteArrayOf(), 1) + mDetailMessage
    private val serialVersionUID: Long = 6208777692136933357L
}
