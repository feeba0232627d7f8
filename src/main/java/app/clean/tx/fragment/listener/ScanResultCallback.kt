/*
 * Implements the scan session callback with an empty progress handler, so nothing from progress
 * updates is kept.
 */
package app.clean.tx.fragment.listener

import app.junk.executor.ScanSession
import ad.callback.FileEntry

class ScanResultCallback : ScanSession.ScanCallback {
    // Progress updates are ignored
    override fun onProgress(found: Long, items: List<FileEntry>) {}
}
