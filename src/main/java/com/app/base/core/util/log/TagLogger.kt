package com.app.base.core.util.log

import android.util.Log

/**
 * Logs under a fixed tag; obtained from the tag string with [d].
 */
class TagLogger(private val tag: String) {

    fun d(msg: String) {
        Log.d(tag, msg)
    }

    fun i(msg: String) {
        Log.i(tag, msg)
    }

    fun w(msg: String) {
        Log.w(tag, msg)
    }
}

/**
 * Logger that writes under this string as its tag.
 */
fun String.d() = TagLogger(this)
