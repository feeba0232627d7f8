/*
 * Receives the media scanner's completion callback for saveVideo and ignores the path and URI it
 * is given.
 */
package app.media.scan

import android.media.MediaScannerConnection
import android.net.Uri

object VideoScanListener :  MediaScannerConnection.OnScanCompletedListener{
    override fun onScanCompleted(path: String?, uri: Uri?) {
    }
}
