/*
 * Defines a tab of type 102 whose title, report event and route key are all decoded strings.
 * createFragment returns null, so the tab's fragment comes only from the route observable that
 * createFragmentProvider builds.
 */
package app.main.tab

import androidx.fragment.app.Fragment
import app.lifecycle.support.EventDispatcher
import app.news.fragment.FragmentRouteObservable
import app.tabs.base.BaseTab
import cn.kfandroidqf.kztctssquare.R

class FeedbackMenuItem : BaseTab() {
    override fun getTabId(): Int = R.drawable.w0o

    override fun getType(): Int = 102

    override fun getTitle(): String = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(
        byteArrayOf(),
        0x51
    )

    /**
     * Each call sends the decoded event name through EventDispatcher.open and returns nothing.
     */
    override fun reportTab() {
        EventDispatcher.open(O000OOO0.oo0O0O.oOooo0Oo
            .ooOo0o00(byteArrayOf(), 0xde))
    }

    override fun createFragmentProvider(): io.reactivex.rxjava3.core.Observable<Fragment> {
        // The route key is decoded with StringDecoder.decryptString, while the title uses the
        // other decoder.
        return FragmentRouteObservable(
            app.util.codec.StringDecoder.decryptString(
                byteArrayOf(),
                0xda
            )
        )
    }

    override fun createFragment(): Fragment? = null
}
