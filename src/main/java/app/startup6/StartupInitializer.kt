/*
 * Base for startup work: create registers an observer on the app's active state and always returns
 * true, and each emitted value that passes the check runs the subclass's init again.
 */
package app.startup6

import android.content.Context

import androidx.startup.Initializer

import app.autosize.tracker.AppHolder
import app.util.codec.HiddenCalls

abstract class StartupInitializer: Initializer<Boolean> {

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return ArrayList()
    }

    override fun create(context: Context): Boolean {
        AppHolder.getInstance().activeState.observeForever {
            if (HiddenCalls.checkBooleanDecoded(byteArrayOf(), 214, it)) {
                init()
            }
        }
        return true
    }

    abstract fun init()
}
