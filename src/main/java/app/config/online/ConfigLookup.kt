package app.config.online

import app.util.codec.TextDecoder

object ConfigLookup {

    fun getString(key: String): String {
        return SessionManager.sessionMap?.get(key) ?: ""
    }

    fun getFloat(default: Float = 1f): Float {
        return getString(TextDecoder.decode(byteArrayOf(), 118)).toFloatOrNull() ?: default
    }
}
