package app.main.tab

import androidx.fragment.app.Fragment
import app.news.fragment.FragmentRouteObservable
import app.tabs.base.BaseTab
import io.reactivex.rxjava3.core.Observable

/**
 * The first tab of the main page: the cleanup home (`com.vellafen.vest.green8Cleanup.ui.HomeFragment`), reached by
 * the path of its `@Route`.
 */
class HomeTab : BaseTab() {

    override fun getTabId(): Int = 0

    override fun getType(): Int = TYPE

    override fun getTitle(): String? = label

    override fun createFragmentProvider(): Observable<Fragment> = FragmentRouteObservable(ROUTE)

    override fun createFragment(): Fragment? = null

    companion object {
        const val TYPE = 100

        /** The `@Route` path of the cleanup home page. */
        const val ROUTE = "/v_cl/fragment/home"
    }
}
