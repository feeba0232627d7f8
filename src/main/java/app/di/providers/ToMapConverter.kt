/*
 * Wraps text input in a one-entry map under a fixed key; null and any non-text value give an empty
 * map.
 */
package app.di.providers

object ToMapConverter {
    fun toMap(data: Any?): Map<String, Any> {
        return when (data) {
            null -> emptyMap()
            is CharSequence -> mapOf(
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 149) to data.toString()
            )
            else -> emptyMap()
        }
    }
}
