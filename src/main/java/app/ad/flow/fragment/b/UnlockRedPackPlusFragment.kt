/*
 * Shows two ads in one page. newInstance stores both placement IDs in the arguments bundle and
 * keeps the two status callbacks in plain fields. onViewCreated then loads the frameRight ad
 * through AdController with an AdStatusHandler, which passes statuses to topStatusCallback and may
 * call finishActivity. It loads the frameLeft ad with a ReportConsumer. Clicks on the close image
 * are debounced and passed to CloseClickListener. If no arguments are set, both placement getters
 * return an empty string.
 */
package app.ad.flow.fragment.b

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.core.common.ui.page.BaseBindingFragment
import app.util.codec.StringCipher
import ad.callback.Consumer
import ad.flow.AdController
import app.ui.binding.host.HostFactory
import app.permission.ui.setDebouncedClickListener
import app.ads.nativead.renderer.SingleMediaAdRenderer
import app.di.providers.LayoutRes
import app.ui.databinding6.DualFrameBaseBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * @description: 广告解锁红包Plus页
 */
class UnlockRedPackPlusFragment : BaseBindingFragment<DualFrameBaseBinding>() {
    /**
     * frameRight 广告位ID
     */
    var topPlacementId: String
        get() = arguments?.getString("topPlacementId") ?: ""
        set(value) = requireArguments().putString("topPlacementId", value)

    /**
     * frameLeft 广告位ID
     */
    var bottomPlacementId: String
        get() = arguments?.getString("bottomPlacementId") ?: ""
        set(value) = requireArguments().putString("bottomPlacementId", value)

    /**
     * frameRight 广告状态回调
     */
    var topStatusCallback: Consumer<in AdStatus> = NoOpAdStatusConsumer

    /**
     * frameLeft 广告状态回调
     */
    var bottomStatusCallback: Consumer<in AdStatus> = DefaultAdStatusConsumer

    /**
     * Inflates with attachToRoot false, so the fragment framework attaches the view.
     */
    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = DataBindingUtil.inflate<DualFrameBaseBinding>(
        inflater, LayoutRes.ul__layout_unlock_red_pack_plus, container, false
    )

    /**
     * Both loads are tied to viewLifecycleOwner, so they follow the view's lifetime rather than
     * the fragment's.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 加载广告
        AdController.instance.loadAd(
            topPlacementId,
            HostFactory.createViewGroupHost(requireBinding().frameRight),
            viewLifecycleOwner,
            SingleMediaAdRenderer(),
            AdStatusHandler(this)
        )
        // The frameLeft container is passed directly, while frameRight is first wrapped by
        // HostFactory and given a SingleMediaAdRenderer.
        AdController.instance.loadViewGroupAd(
            bottomPlacementId,
            requireBinding().frameLeft,
            viewLifecycleOwner,
            ReportConsumer(this)
        )
        // 关闭点击
        requireBinding().imageView.setDebouncedClickListener(CloseClickListener(this))
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 关闭Activity
     */
    fun finishActivity() {
        // Does nothing if the fragment is no longer attached to an Activity.
        this.activity?.finish()
    }

    /**
     * The default top callback, used until newInstance sets one, ignores every status.
     */
    private object NoOpAdStatusConsumer : Consumer<AdStatus> {
        override fun accept(t: AdStatus) {}
    }

    /**
     * The default bottom callback also ignores every status.
     */
    private object DefaultAdStatusConsumer : Consumer<AdStatus> {
        override fun accept(t: AdStatus) {}
    }

    companion object {
        init {
            StringCipher.decrypt(byteArrayOf(), 180)
        }

        /** The page for the ad positions [topPlacementId] (frameRight) and [bottomPlacementId] (frameLeft). */
        @JvmStatic
        fun newInstance(
            topPlacementId: String, bottomPlacementId: String,
            topStatusCallback: Consumer<in AdStatus>, bottomStatusCallback: Consumer<in AdStatus>
        ): UnlockRedPackPlusFragment {
            // The arguments Bundle must be set before the placement setters run, because they call
            // requireArguments, which throws if arguments are null.
            val fragment = UnlockRedPackPlusFragment()
            fragment.arguments = Bundle()
            fragment.topPlacementId = topPlacementId
            fragment.bottomPlacementId = bottomPlacementId
            // The callbacks live in fields, not in the Bundle, so a fragment recreated by the
            // system falls back to the defaults.
            fragment.topStatusCallback = topStatusCallback
            fragment.bottomStatusCallback = bottomStatusCallback
            return fragment
        }
    }
}
