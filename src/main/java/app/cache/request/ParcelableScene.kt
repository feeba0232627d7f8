/*
 * Subclasses UpdateRecord with no additions and silences lint's ParcelCreator check.
 */
package app.cache.request

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
class ParcelableScene : UpdateRecord()
