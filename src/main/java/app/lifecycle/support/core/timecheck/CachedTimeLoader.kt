/*
 * Holds a stored time read once at first use, 0 when absent.
 */
package app.lifecycle.support.core.timecheck

import sdk.common.util.core.storage.kv.KvPrefs as Analytics
import app.util.codec.ByteStringDecryptor

internal object CachedTimeLoader {
  var cachedTime: Long =
    Analytics.getLong(
      ByteStringDecryptor.decrypt(byteArrayOf(), 59),
      0
    )
}
