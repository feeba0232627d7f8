/*
 * Shows a tabbed pager whose tabs come from a PageSource, with a loading view and an optional
 * header. onResume drives the flow. If no load is running and the tab layout is empty, it
 * subscribes to feedSource.tabs on the io scheduler, stores the result in pendingTabs and builds a
 * PageAdapter on the main thread. Otherwise it creates the adapter or refreshes the current page.
 * createPagerAdapter reads pendingTabs, so it yields null until a load has delivered tabs.
 * onDestroyView disposes the subscription, and onDetach drops the adapter.
 */
package app.di.providers

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import ad.code.model.AppConfig
import app.pipe.control.PreferenceStores
import app.ui.databinding6.TabPagerBaseBinding as CloseableContainerRootBinding
import app.lifecycle.graphics.drawable.TabBackgroundDrawable
import app.base.ui.BaseBindingFragment
import app.lifecycle.support.toActivityProvider
import app.di.providers.TabsView
import app.ui.textscale.TextScaler
import com.google.android.material.tabs.TabLayout
import app.di.providers.ApiProvider.PageSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

class NewsFeedTabFragment : BaseBindingFragment(),
        TabsView {

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        return CloseableContainerRootBinding.inflate(inflater, container, false)
    }

    override fun onRefresh() {
        // With showHeader false the header is hidden; nothing here sets it back to visible, so
        // turning showHeader on later does not restore it.
        if (!showHeader) {
            (binding as CloseableContainerRootBinding).headerView.visibility = View.GONE
        }

        // Wraps the tab layout's background in a TabBackgroundDrawable only once, over a
        // transparent ColorDrawable when it has no background. It then pins the gravity to TOP and
        // redraws only when the gravity actually changed.
        fun TabLayout.applyBackgroundGravity() {
            val bgDrawable = when (val drawable = background) {
                is TabBackgroundDrawable -> drawable
                else -> TabBackgroundDrawable(drawable ?: ColorDrawable(Color.TRANSPARENT)).also {
                    background = it
                }
            }
            if (bgDrawable.gravity != Gravity.TOP) {
                bgDrawable.gravity = Gravity.TOP
                bgDrawable.invalidateSelf()
            }
        }

        (binding as CloseableContainerRootBinding).tabLayout.applyBackgroundGravity()
    }

    /**
     * Hides the loading view on both success and failure; the throwable is not otherwise used.
     */
    override fun onLoadResult(success: Boolean, throwable: Throwable?) {
        (binding as CloseableContainerRootBinding).loadingView.visibility = View.GONE
    }

    override fun showLoading() {
        (binding as CloseableContainerRootBinding).loadingView.visibility = View.VISIBLE
    }

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Puts into the default preference store the result of ooOo0o00 joined with this
        // fragment's hashCode.
        PreferenceStores.getDefaultStore().put(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 134) + hashCode())
    }

    override fun onResume() {
        super.onResume()

        // A new load starts only when no subscription exists or the last one was disposed, and
        // only while the tab layout has no tabs.
        if (disposable == null || disposable?.isDisposed == true) {
            if ((binding as CloseableContainerRootBinding).tabLayout.tabCount <= 0) {
                val source = feedSource
                // Without a feedSource nothing is loaded; a preference entry is removed instead.
                if (source == null) {
                    PreferenceStores.getDefaultStore().remove(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 161))
                } else {
                    showLoading()
                    // doFinally hides the loading view after success, error or disposal, so on
                    // error onLoadResult runs twice. The adapter is built only after pendingTabs
                    // is set, because createPagerAdapter reads it.
                    disposable = source.tabs
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally { onLoadResult(true, null) }
                            .subscribe({ loadedTabs ->
                                pendingTabs.set(loadedTabs)
                                (binding as CloseableContainerRootBinding).pager.adapter = createPagerAdapter()
                            }, { error ->
                                onLoadResult(false, error)
                            })
                }
                // Returning here skips the adapter handling below, even when a load was just
                // started.
                return
            }
        }

        (binding as CloseableContainerRootBinding).pager.run {
            // The first pass creates the adapter, which stays null if no tabs were loaded. Later
            // passes only rebind the current page.
            if (adapter == null) {
                adapter = createPagerAdapter()
            } else {
                adapter?.notifyItemChanged(currentItem)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()

        // Skips clearing the pager when the binding was never initialized.
        if (!isBindingInitialized()) return

        (binding as CloseableContainerRootBinding).pager.adapter = null
    }

    override fun onDestroyView() {
        // Disposing first stops the subscribe callbacks from touching the binding after the view
        // is gone.
        disposable?.dispose()
        super.onDestroyView()
    }

    override fun clearTabs() = Unit

    companion object {}

    /**
     * Holds the last loaded tab list; it stays null until a load succeeds.
     */
    internal val pendingTabs: AtomicReference<List<BindingBase3>> = AtomicReference()

    public var cacheEnabled: Boolean = false

    public var tabs: List<BindingBase3>? = null

    public var feedSource: PageSource? = null

    internal var listener: TabsContract.Listener? = null
    /**
     * Current tab-loading subscription, checked in onResume so that a second load is not started
     * while one is active.
     */
    public var disposable: Disposable? = null

    public var showHeader: Boolean = true
    public var pagerConfig: AppConfig = TabsContract.eventBus

    init {
        // Only the listener of this TextScaler is kept. onTextScaled records the last text size,
        // and onScaleApplied stretches the tab layout vertically by it only when it is above 1.
        TextScaler().listener = object : TextScaler.Listener {
            var scale = 1f
            override fun onTextScaled(textView: TextView, textSize: Float) {
                scale = textSize
            }

            override fun onScaleApplied() {
                if (scale > 1f) (binding as CloseableContainerRootBinding).tabLayout.scaleY = scale
            }
        }
    }

    fun createPagerAdapter(): PageAdapter? {
        // Builds the adapter over the child fragment manager and this fragment's lifecycle,
        // passing pagerConfig and cacheEnabled.
        return if (pendingTabs.get() == null) null else {
            PageAdapter(
                    childFragmentManager, lifecycle, pendingTabs.get(),
                    toActivityProvider(),
                pagerConfig,
                cacheEnabled)
        }
    }

    public fun setListener(listener: TabsContract.Listener) {
        this.listener = listener
    }
}
