/*
 * Holds one time value in memory, backed by a stored long, with 0 meaning unset. The getter loads
 * it lazily, and saveCachedTime writes only when neither the field nor its stored key already
 * holds a value.
 */
package app.lifecycle.support.core.timecheck

import app.util.codec.StringDecoder
import sdk.common.util.core.storage.kv.KvPrefs as Analytics
import app.util.codec.ByteStringDecryptor

internal object CachedTimeHolder {
  private var mCachedTime: Long = 0

  val cachedTime: Long
    get() {
      // A stored 0 leaves the field at 0, so every read repeats the lookup until a time is saved.
      if (mCachedTime == 0L) {
        mCachedTime = Analytics.getLong(ByteStringDecryptor.decrypt(byteArrayOf(), 224), 0)
      }

      return mCachedTime
    }

  init {
    ByteStringDecryptor.decrypt(byteArrayOf(), 87)
    ByteStringDecryptor.decrypt(byteArrayOf(), 35)
  }

  /**
   * Synchronized, so two callers cannot both pass the zero checks and both write.
   */
  @Synchronized
  fun saveCachedTime(time: Long) {
    // only the first known time is stored
    if (mCachedTime != 0L) return
    val mSavedTime =
      Analytics.getLong(StringDecoder.decode(byteArrayOf(), 74), 0)
    if (mSavedTime != 0L) return

    Analytics.put(ByteStringDecryptor.decrypt(byteArrayOf(), 162), time)
    mCachedTime = time
  }
}
