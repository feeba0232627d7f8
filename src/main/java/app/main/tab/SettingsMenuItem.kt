package app.main.tab

import androidx.fragment.app.Fragment
import app.lifecycle.support.EventDispatcher
import app.news.fragment.FragmentRouteObservable
import app.tabs.base.BaseTab
import app.web.storage.KeyValueStore
import cn.kfandroidqf.kztctssquare.R

class SettingsMenuItem : BaseTab() {

    override fun getTabId(): Int = R.drawable.uh_

    override fun getType(): Int = 1000

    override fun getTitle(): String = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(
        byteArrayOf(),
        0xcc
    )

    override fun reportTab() {
        EventDispatcher.open(app.core.text.codec.decode.StringDecoder.
            decryptString(byteArrayOf(), 0x75))
    }

    override fun isVisible(): Boolean {
        return false
    }

    override fun createFragment(): Fragment? {
        val store = KeyValueStore.getStoredInt().store
        store.encode(
            app.core.text.codec.decode.StringDecoder.decryptString(byteArrayOf(), 0x70),
            2
        )
        return null
    }


    override fun createFragmentProvider(): ooO0oo0.oOooo0Oo.oOooo0Oo.ooO000O.oOo0o0oo_2<Fragment> {
        return FragmentRouteObservable(
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(
                byteArrayOf(),
                0xa3
            )
        )
    }
}
