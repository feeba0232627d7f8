/*
 * Defines the abstract tab that a pager shows. Subclasses supply its type, id, title and fragment.
 * The base keeps the delivered fragment and a label, and can report the title as an event through
 * the dispatcher.
 */
package app.tabs.base

import androidx.fragment.app.Fragment
import app.lifecycle.support.EventDispatcher
import app.util.codec.HiddenStrings
import app.util.codec.StringDecoder
import io.reactivex.rxjava3.core.Observable

abstract class BaseTab {
    var fragment: Fragment? = null
    var label = ""
    abstract fun getType(): Int
    abstract fun getTabId(): Int

    abstract fun getTitle(): String?
    open fun isEnabled(): Boolean
        = true

    open fun isVisible(): Boolean {
        return true
    }

    /**
     * A null result makes the pager adapter show an empty page.
     */
    abstract fun createFragment(): Fragment?

    abstract fun createFragmentProvider(): Observable<Fragment>

    // Reports this tab's title as an event
    open fun reportTab() {
        val title = getTitle()
        val params = HiddenStrings.createFromBytesKey(byteArrayOf(), 136, title)
        params.put(StringDecoder.decryptString(byteArrayOf(), 196), title)
        val logger: EventDispatcher = EventDispatcher
        HiddenStrings.putAndClear(byteArrayOf(), 131, logger, params)
    }
}
