/*
 * Contract for receiving a finished Bitmap once it is ready.
 */
package app.camera

import android.graphics.Bitmap

interface BitmapCallback {

    fun onBitmapReady(bitmap: Bitmap)
}
