/*
 * Supplies ViewPager2 pages, one for each BindingBase3 item, and builds each page's fragment from
 * an AppSession resolved for that item's key. A session with a non-empty tag sends the page to a
 * routed fragment. Otherwise a FeedOwner is injected through one of four session types.
 */
package app.di.providers

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ad.code.model.AppConfig
import app.di.providers.callbacks.CallbackWrapper
import app.web.bridge.RouteNavigator
import app.web.bridge.RouteRequest
import app.feed.ui.FeedHost
import dagger.internal.Preconditions

class PageAdapter(
    fragmentManager: FragmentManager,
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
        // With no scheduler, blockingGet runs the BaseViewModel callable on the calling thread and
        // waits for it. The cast throws ClassCastException if the callable yields anything other
        // than an AppSession.
        var viewModelProvider = io.reactivex.rxjava3.core.Single.fromCallable(BaseViewModel(params))
        var appSession = viewModelProvider.blockingGet() as AppSession
        // A routed page skips session injection entirely.
        if (!appSession.tag.isNullOrEmpty()) {
            return RouteNavigator.getRouteService(RouteRequest(appSession.tag!!))
        }
        val isShowing = appSession.loggingEnabled
        val local = appSession.repository
        val appCompatActivity = appSession.appContext
        val adLoadParams = appSession.query

        val adSession: AdLifecycleAware
        // Chosen by loggingEnabled and repository presence. For example, enabled with a repository
        // gives AdSession2, enabled without one gives DislikeAdSession, disabled with one gives
        // ClickDispatcher, and disabled without one gives LandingStyleSupport.
        if (isShowing) {
            adSession = if (local != null) {
                // Dagger's checkNotNull throws NullPointerException when appContext is null.
                val module = Descriptor(adLoadParams, Preconditions.checkNotNull(appCompatActivity), local.getText())
                val emptyMarker = EmptyMarker()
                Preconditions.checkBuilderRequirement(module, Descriptor::class.java)
                AdSession2(module, emptyMarker, null)
            } else {
                val module = DislikeManager(adLoadParams, Preconditions.checkNotNull(appCompatActivity))
                val emptyMarker = EmptyMarker()
                Preconditions.checkBuilderRequirement(module, DislikeManager::class.java)
                DislikeAdSession(module, emptyMarker, null)
            }
        } else if (local != null) {
            val module = Descriptor(adLoadParams, Preconditions.checkNotNull(appCompatActivity), local.getText())
            val cleanupFragment = CleanupFragment()
            Preconditions.checkBuilderRequirement(module, Descriptor::class.java)
            adSession = ClickDispatcher(module, cleanupFragment, null)
        } else {
            val module = DislikeManager(adLoadParams, Preconditions.checkNotNull(appCompatActivity))
            val cleanupFragment = CleanupFragment()
            Preconditions.checkBuilderRequirement(module, DislikeManager::class.java)
            adSession = LandingStyleSupport(module, cleanupFragment, null)
        }
        // With a repository the session's callback is wrapped before it is handed to the page
        val callback = if (local != null) CallbackWrapper(appSession.callback) else appSession.callback
        val feedOwner = FeedOwner()
        // Injection happens first, and the callback is set afterwards. A null callback leaves
        // FeedOwner's own value untouched.
        adSession.inject(feedOwner)
        if (callback != null) {
            feedOwner.callback = callback
        }
        return feedOwner
    }
}
