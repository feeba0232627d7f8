/*
 * Defines a tab of type 101 for the base tab framework, with its title and report event taken from
 * decoded text. Its fragment is supplied through an observable route instead of being built
 * directly.
 */
package app.clean.tab

import androidx.fragment.app.Fragment
import app.lifecycle.support.EventDispatcher
import app.news.fragment.FragmentRouteObservable
import app.tabs.base.BaseTab
import app.util.codec.TextDecoder
import cn.kfandroidqf.kztctssquare.R
import app.util.codec.StringDecoder
import io.reactivex.rxjava3.core.Observable

class VideoCleanTab : BaseTab() {
    override fun getTitle(): String = StringDecoder.decode(byteArrayOf(), 1)

    override fun getTabId(): Int = R.drawable.si2

    override fun getType(): Int = 101

    override fun createFragmentProvider(): Observable<Fragment> = FragmentRouteObservable(StringDecoder.decode(byteArrayOf(), 230))

    override fun reportTab() {
        EventDispatcher.open(TextDecoder.decode(byteArrayOf(), 255))
    }

    /**
     * No fragment is built here; the fragment for this tab comes from createFragmentProvider
     * instead.
     */
    override fun createFragment(): Fragment? {
        return null
    }
}
