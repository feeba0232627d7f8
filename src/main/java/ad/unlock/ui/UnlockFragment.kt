/*
 * Shows one ad for a placement inside a fragment and closes the host activity when the ad closes
 * or fails. create puts the placement into the arguments and sets the onClose consumer.
 * onViewCreated asks AdController to load the ad into the binding's container. Every status the ad
 * reports is forwarded to onClose, and the close image sends CLOSE the same way before closing.
 */
package ad.unlock.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import app.ads.nativead.renderer.SingleMediaAdRenderer
import ad.flow.AdController
import app.ui.binding.host.ViewGroupHost
import app.ad.status.listener.AdLoadConfig
import app.ad.manager.model.AdEntry
import ad.callback.Consumer
import app.ui.base.BaseActivity
import app.base.ui.BaseBindingFragment
import app.ui.databinding6.FrameImageBaseBinding

class UnlockFragment : BaseBindingFragment() {
    // kept in the arguments, so a page that the system re-creates loads the same ad
    var placement: String
        get() = arguments?.getString("placement") ?: ""
        set(value) = requireArguments().putString("placement", value)
    /**
     * Defaults to a consumer that ignores every status; it is a plain field, so a fragment the
     * system re-creates falls back to this no-op.
     */
    var onClose: Consumer<AdStatus> =
        NoopConsumer


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // The view is inflated without attaching to the container, because the fragment framework
        // adds the returned view itself.
        val binding = FrameImageBaseBinding.inflate(
            inflater,
            container, false
        )
        binding.imageView.setOnClickListener(
            CloseClickListener(this)
        )
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts once the view exists, because the host wraps the binding's container; the
        // call is given viewLifecycleOwner rather than the fragment itself.
        AdController.instance.loadAd(
            placement,
            ViewGroupHost(
                (binding as FrameImageBaseBinding).container
            ),
            viewLifecycleOwner,
            SingleMediaAdRenderer(),
            object : Consumer<AdEntry<AdLoadConfig>> {
                override fun accept(adEntry: AdEntry<AdLoadConfig>) {
                    // Each status reaches onClose before any close, so the caller sees CLOSE or a
                    // failure before the activity finishes.
                    onClose.accept(adEntry.status)
                    // Failed or closed ads dismiss the page
                    when (adEntry.status) {
                        // Only RENDER_FAIL, INVALID and CLOSE close the host; AD_SHOW_FAIL and all
                        // other statuses leave the page open.
                        AdStatus.RENDER_FAIL, AdStatus.INVALID -> closeHost()
                        AdStatus.AD_SHOW_FAIL -> {
                        }
                        AdStatus.AD_LOAD_SUCCESS -> {
                        }
                        AdStatus.RENDER_SUCCESS -> {
                        }
                        AdStatus.CLICK -> {
                        }
                        AdStatus.CLOSE -> closeHost()
                        AdStatus.SKIP -> {
                        }
                        AdStatus.SHOW -> {
                        }
                        AdStatus.COMPLETE -> {
                        }
                        else -> {
                        }
                    }
                }
            }
        )
    }

    // Lets a BaseActivity close itself, otherwise finishes the host activity
    fun closeHost() {
        // For a BaseActivity only finishPage is called; any other activity gets finish; with no
        // activity attached nothing happens.
        val baseActivity: BaseActivity? = activity as? BaseActivity
        baseActivity?.finishPage()
        baseActivity ?: activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {}


    private object NoopConsumer :
        Consumer<AdStatus> {
        override fun accept(t: AdStatus) {}
    }

    companion object {

        fun create(
            placement: String, onClose: Consumer<AdStatus>
        ): UnlockFragment {
            val bundle = Bundle()
            val fragment = UnlockFragment()
            // The arguments must be set before the placement, because the placement setter calls
            // requireArguments and would throw without a bundle.
            fragment.arguments = bundle
            fragment.placement = placement
            fragment.onClose = onClose
            return fragment
        }
    }
}
