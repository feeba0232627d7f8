package app.lifecycle.support.core.timecheck

import app.platform.base.core.data.store.Analytics
import app.util.codec.ByteStringDecryptor

internal object CachedTimeLoader {
  var cachedTime: Long =
    Analytics.getLong(
      ByteStringDecryptor.decrypt(byteArrayOf(), 59),
      0
    )
}
