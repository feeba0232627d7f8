/*
 * Shows toasts through the application context, moving the call to the main thread first, so any
 * thread can show one.
 */
package ui

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.base.di.AppComponentHolder

/** Shows a short toast from any thread. */
object ToastUtils {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun getInstance(): ToastUtils = this

    /** Shows [message] on the main thread. */
    @JvmStatic
    fun postToast(message: String) {
        // On the main thread, show at once; other threads post the work to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(message)
        } else {
            mainHandler.post { show(message) }
        }
    }

    private fun show(message: String) {
        Toast.makeText(AppComponentHolder.baseAppComponent.application, message, Toast.LENGTH_SHORT).show()
    }
}
