/*
 * Receives the result code of a soft keyboard request on the given handler's thread and toggles
 * the keyboard when the code is 1 or 3.
 */
package app.storage.files

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import app.util.codec.StringDecoder

class KeyboardResultReceiver(handler: Handler) : ResultReceiver(handler) {

    public override fun onReceiveResult(i: Int, bundle: Bundle?) {
        // The keyboard was reported hidden (unchanged or newly), so toggle it
        if (i == 1 || i == 3) {
            // The service lookup goes through AppHolder.application, which must already be set;
            // the cast fails if the service is not an InputMethodManager.
            val systemService = AppHolder.application.getSystemService(StringDecoder.decode(byteArrayOf(), 0x81))
            (systemService as InputMethodManager).toggleSoftInput(0, 0)
        }
    }
}
