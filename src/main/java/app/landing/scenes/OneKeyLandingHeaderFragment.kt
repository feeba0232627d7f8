/*
 * Hosts the one-key landing header and exposes an adapter for native ad items. Its view model is
 * the activity-scoped ScenesViewModel shared with the other landing headers, and its lifecycle
 * hooks add nothing to the base fragment.
 */
package app.landing.scenes

import androidx.lifecycle.ViewModelProvider
import androidx.databinding.ViewDataBinding
import app.ads.model.AdItem
import app.ads.ui.feed.NativeAdDelegate
import app.scenes.container.SceneViewModelFactory
import app.scenes.container.ScenesViewModel
import app.ui.LandingLayoutIds
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import com.drakeet.multitype.MultiTypeAdapter
import app.common.util.CoroutineHelper

class OneKeyLandingHeaderFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {
    override fun getLayoutId(): Int = LandingLayoutIds.scenes_fragment_landing_header_one_key_clean

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), SceneViewModelFactory())[ScenesViewModel::class.java]
    }

    override fun setupDialogViews() {

    }

    override fun loadDialogData() {

    }


    override fun onViewBound() {

    }

    /**
     * CoroutineHelper.lazy defers the build, so requireActivity runs only on first access, and
     * that access needs the fragment to be attached.
     */
    @JvmField
    val adapter = CoroutineHelper.lazy {
        val adapter = MultiTypeAdapter()
        // AdItem entries are drawn by NativeAdDelegate, which receives AdStatusConsumer as its
        // callback.
        adapter.register(
            AdItem::class,
            NativeAdDelegate(
                this@OneKeyLandingHeaderFragment.requireActivity(),
                AdStatusConsumer
            )
        )
        adapter
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
