package app.di.providers

import O000OOO0.o00o0ooo.oO0000oO.o0oo0OOO
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ad.code.model.AppConfig
import app.di.providers.callbacks.CallbackWrapper
import app.web.bridge.RouteNavigator
import app.web.bridge.RouteNavigator.RouteRequest
import app.feed.ui.FeedHost
import oo0OOoOo.ooO00o0o.oo0oOOOo.ooO000O.oo0O0oOo.oO00o.ooO0oO0O_2

class PageAdapter(
    fragmentManager: o0oo0OOO,
    lifecycle: Lifecycle,
    private val items: List<BindingBase3>,
    private val fragment: FeedHost,
    private val config: AppConfig,
    private val shouldCache: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        val entry = items[position]
        val params = AdLoadParams(fragment.getContext(), entry.getKey(), config, shouldCache)
        var viewModelProvider = ooO0oo0.oOooo0Oo.oOooo0Oo.ooOOoO00.ooOOoO00.oO0000oO.oO0000oO(BaseViewModel(params))
        var appSession = viewModelProvider.ooO000O() as AppSession
        if (!appSession.tag.isNullOrEmpty()) {
            return RouteNavigator.getRouteService(RouteRequest(appSession.tag!!))
        }
        val isShowing = appSession.loggingEnabled
        val local = appSession.repository
        val appCompatActivity = appSession.appContext
        val adLoadParams = appSession.query

        val adSession: AdLifecycleAware
        if (isShowing) {
            adSession = if (local != null) {
                val module = Descriptor(adLoadParams, ooO0oO0O_2.ooOO00oO(appCompatActivity), local.getText())
                val emptyMarker = EmptyMarker()
                ooO0oO0O_2.o0O00000(module, Descriptor::class.java)
                AdSession2(module, emptyMarker, null)
            } else {
                val module = DislikeManager(adLoadParams, ooO0oO0O_2.ooOO00oO(appCompatActivity))
                val emptyMarker = EmptyMarker()
                ooO0oO0O_2.o0O00000(module, DislikeManager::class.java)
                DislikeAdSession(module, emptyMarker, null)
            }
        } else if (local != null) {
            val module = Descriptor(adLoadParams, ooO0oO0O_2.ooOO00oO(appCompatActivity), local.getText())
            val cleanupFragment = CleanupFragment()
            ooO0oO0O_2.o0O00000(module, Descriptor::class.java)
            adSession = ClickDispatcher(module, cleanupFragment, null)
        } else {
            val module = DislikeManager(adLoadParams, ooO0oO0O_2.ooOO00oO(appCompatActivity))
            val cleanupFragment = CleanupFragment()
            ooO0oO0O_2.o0O00000(module, DislikeManager::class.java)
            adSession = LandingStyleSupport(module, cleanupFragment, null)
        }
        // With a repository the session's callback is wrapped before it is handed to the page
        val callback = if (local != null) CallbackWrapper(appSession.callback) else appSession.callback
        val feedOwner = FeedOwner()
        adSession.inject(feedOwner)
        if (callback != null) {
            feedOwner.callback = callback
        }
        return feedOwner
    }
}
