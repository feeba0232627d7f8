/*
 * Declares what a pager host must answer: readiness, activity, an asynchronous state check and
 * page creation.
 */
package app.nav.pager

import ad.callback.Consumer
import androidx.fragment.app.Fragment

interface PagerDelegate {

    fun isReady(): Boolean

    fun isActive(): Boolean

    fun checkState(callback: Consumer<Boolean>)

    fun createPage(position: Int, name: String): Fragment?
}
