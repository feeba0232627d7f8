/*
 * Holds app-wide helpers. showMessage decodes an event name and passes it to EventDispatcher.open,
 * and getContext returns the Application from baseAppComponent.
 */
package app.config

import android.content.Context
import app.base.di.baseAppComponent
import app.lifecycle.support.EventDispatcher

object AppContextHelper {

    fun showMessage() {
        //通知事件
        EventDispatcher.open(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(
            byteArrayOf(),
            0xa4
        ))
    }

    /**
     * 获取上下文
     */
    private fun getContext(): Context {
        return baseAppComponent.getApplication()
    }
}
