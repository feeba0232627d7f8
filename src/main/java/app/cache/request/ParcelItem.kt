/*
 * Subclasses UpdateRecord with defaults: time 0 and both flags false.
 */
package app.cache.request

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
class ParcelItem(
    id: Int,
    time: Long = 0,
    flag: Boolean = false,
    extraFlag: Boolean = false
) : UpdateRecord(id, time, flag, extraFlag)
