/*
 * Exposes the wrapped AppConfig's getAppId() value as text, fetched on every read.
 */
package ad.code.model

class NullSafeText(@JvmField val source: AppConfig) {
    val text: String
        get() {
            return source.getAppId()
        }
}
