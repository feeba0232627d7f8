/*
 * Maps tab ids to decoded titles and reports the chosen tab as an event.
 */
package app.ui.common

import app.util.codec.ByteStringDecoder
import app.lifecycle.support.EventDispatcher
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper

object TabTitles {
    /**
     * Only ids 2 and 4 have their own titles; any other id, including unknown ones, falls back to
     * the default title.
     */
    fun getTabTitle(tabId: Int): String = when (tabId) {
        2 -> ByteStringDecoder.decrypt(byteArrayOf(), 175)
        4 -> ByteStringDecoder.decrypt(byteArrayOf(), 70)
        else -> StringDecoder.decryptString(byteArrayOf(), 25)
    }

    fun trackTab(tabId: Int) {
        val title = getTabTitle(tabId)
        val typeKey = ByteStringDecoder.decrypt(byteArrayOf(), 27)
        val params = StringBuildHelper.createFromBytesWithKey(byteArrayOf(), 154, title)
        params.put(typeKey, title)
        StringBuildHelper.getInstance(byteArrayOf(), 95, EventDispatcher, params)
    }
}
