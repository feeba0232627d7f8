package app.di.providers

import android.content.Context
import app.cpu.feed.ServiceFactory
import app.data.cache.memory.core.ExpiringCache
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * The wiring of a news-list page fed by the CPU content SDK ([Descriptor]: the tab's key, the page's host and
 * the SDK app id): its page source is a [app.cpu.feed.CpuFeed], its presenter a [ResponseCallback] of the key.
 */
internal class DescriptorGraph(descriptor: Descriptor, presenterOf: (Provider<ResponseCallback>) -> Provider<*>) {
    val keyProvider: Provider<String> = Provider { descriptor.name }
    val hostProvider: Provider<ExpiringCache.Host> = Provider { descriptor.kind }
    private val contextProvider: Provider<Context> = Provider { descriptor.kind.getContext() }
    private val appIdProvider: Provider<String> = Provider { descriptor.value }
    val sourceProvider: Provider<ApiProvider.PageSource> =
        ServiceFactory(keyProvider, contextProvider, appIdProvider) as Provider<ApiProvider.PageSource>
    val presenterProvider: Provider<TabsContract.TabsView> = DoubleCheck.provider(
        presenterOf(WrappedModelProvider(keyProvider) as Provider<ResponseCallback>) as Provider<TabsContract.TabsView>
    )
    val factoryProvider: Provider<NewsFeedFragment.ViewModelFactory> = DoubleCheck.provider(
        CombinedResultProvider(sourceProvider, presenterProvider, hostProvider) as Provider<NewsFeedFragment.ViewModelFactory>
    )

    fun inject(fragment: NewsFeedFragment) {
        fragment.viewModelFactory = factoryProvider.get()
        fragment.presenter = presenterProvider.get()
    }
}

/** The CPU-feed page that shows ads ([EmptyMarker]). */
internal class AdSession2(descriptor: Descriptor, marker: EmptyMarker, builder: Any?) : BaseClickAction() {
    private val graph = DescriptorGraph(descriptor) { it }

    override fun onAction(fragment: NewsFeedFragment) = graph.inject(fragment)
}

/** The CPU-feed page without ads ([CleanupFragment]): its presenter comes through [ListenerProvider]. */
internal class ClickDispatcher(descriptor: Descriptor, cleanupFragment: CleanupFragment, builder: Any?) : BaseClickAction() {
    private val graph = DescriptorGraph(descriptor) { ListenerProvider(cleanupFragment, it) }

    override fun onAction(fragment: NewsFeedFragment) = graph.inject(fragment)
}
