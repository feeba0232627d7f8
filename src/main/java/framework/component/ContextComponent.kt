package framework.component

import android.content.Context
import androidx.lifecycle.ViewModel
import app.base.di.AppComponentHolder

/**
 * A view model that works with the application's context ([context]) while it is running: it is started when made
 * or through [reportTab] (the start of the app's `Listener` form) and stopped ([stop]) when its owner goes.
 */
abstract class ContextComponent : ViewModel() {

    /** The application's context. */
    val context: Context
        get() = AppComponentHolder.baseAppComponent.getAppContext()

    abstract fun start()

    abstract fun stop()

    /** Starts the component; the name is the one the `app.links.Listener` interface gives its start. */
    fun reportTab() {
        start()
    }

    override fun onCleared() {
        stop()
        super.onCleared()
    }
}
