package app.base.core.speech

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.base.di.AppComponentHolder

/** Tells the user what is being spoken. */
object SpeakerHelper {

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Shows [message] briefly; may be called from any thread. */
    fun showMessage(message: CharSequence) {
        mainHandler.post {
            Toast.makeText(AppComponentHolder.baseAppComponent.application(), message, Toast.LENGTH_SHORT).show()
        }
    }
}
