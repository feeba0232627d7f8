/*
 * Exposes progress state and stamps, and accepts stamp updates, progress snapshots, a start signal
 * and clearing.
 */
package app.phrase.dao

import app.metrics.model.Progress
import app.metrics.model.Stamp

internal interface PhraseCallback {
    fun onUpdate(stamp: Stamp)
    fun onStart()
    val state: Progress
    fun fetchResult(): Stamp
    fun applySnapshot(progress: Progress)
    fun clear()
}
