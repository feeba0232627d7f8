/*
 * Defines a tab of type 1000 that reports itself hidden. Its fragment is supplied by a route
 * observable built from a decoded string, and it stores a value whenever createFragment is called.
 */
package app.main.tab

import androidx.fragment.app.Fragment
import app.lifecycle.support.EventDispatcher
import app.news.fragment.FragmentRouteObservable
import app.tabs.base.BaseTab
import app.web.storage.KeyValueStore
import cn.kfandroidqf.kztctssquare.R
import app.util.codec.decryptString

class SettingsMenuItem : BaseTab() {

    override fun getTabId(): Int = R.drawable.uh_

    override fun getType(): Int = 1000

    override fun getTitle(): String = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(
        byteArrayOf(),
        0xcc
    )

    override fun reportTab() {
        EventDispatcher.open(app.util.codec.StringDecoder.
            decryptString(byteArrayOf(), 0x75))
    }

    /**
     * This always returns false, so the tab counts as hidden whatever is stored.
     */
    override fun isVisible(): Boolean {
        return false
    }

    /**
     * As a side effect, this writes the value 2 under a decoded key in KeyValueStore. It then
     * returns null, which leaves the fragment to createFragmentProvider.
     */
    override fun createFragment(): Fragment? {
        val store = KeyValueStore.instance.store
        store.encode(
            app.util.codec.StringDecoder.decryptString(byteArrayOf(), 0x70),
            2
        )
        return null
    }


    override fun createFragmentProvider(): io.reactivex.rxjava3.core.Observable<Fragment> {
        return FragmentRouteObservable(
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(
                byteArrayOf(),
                0xa3
            )
        )
    }
}
