/*
 * instance builds the fragment and sets its fields directly. onViewCreated then starts the ad
 * through AdLauncher with a StatusListener. That listener forwards every AdStatus to observer and
 * calls finishHost on a closing or failing status. Nothing is stored in arguments, so the
 * observer, the flowPath and the adKey exist only on the instance that instance created.
 */
package ads.flow.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ad.callback.Consumer
import app.ad.dialog.AdLauncher
import app.ad.status.listener.AdStatusObserver
import app.base.ui.BaseBindingFragment
import app.di.providers.LayoutRes
import app.di.providers.ViewIds
import app.ui.base.BaseActivity
import com.tz.gg.appproxy.config.bean.FlowPath
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * The ad flow page that shows the already loaded video ad of [adKey] for the flow [flowPath]; [observer] hears
 * each status of the ad. The page closes when the ad is closed or cannot be shown, or by its close button.
 */
class UnlockAdVideoFragment : BaseBindingFragment() {
    private var observer: AdStatusObserver? = null
    private var flowPath: FlowPath? = null
    private var adKey: String = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, LayoutRes.ul__layout_unlock_ad_video, container, false
        )
        // The ?. call skips the listener when the layout has no close view.
        binding.root.findViewById<View>(ViewIds.close)?.setOnClickListener(ClickListenerLambda(this))
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val path = flowPath
        // title and label come from flowPath; without a flowPath both are empty strings.
        AdLauncher.launchAdRequest(requireContext(), AdActivity.AdParams(adKey).apply {
            showProgress = false
            title = path?.from.orEmpty()
            label = path?.flowKey.orEmpty()
        }, true, StatusListener(this))
    }

    // Lets a BaseActivity close itself, otherwise finishes the host activity
    fun finishHost() {
        val baseActivity: BaseActivity? = activity as? BaseActivity
        baseActivity?.finishPage()
        // finish runs only when the activity is not a BaseActivity; with no activity at all,
        // neither branch does anything.
        baseActivity ?: activity?.finish()
    }

    private class StatusListener(private val fragment: UnlockAdVideoFragment) : Consumer<AdStatus> {
        override fun accept(status: AdStatus) {
            // observer hears each status before the page may finish, so it also receives CLOSE and
            // the failure statuses.
            fragment.observer?.onChanged(status)
            when (status) {
                // These five statuses end the page; every other status is only passed to observer.
                AdStatus.CLOSE, AdStatus.AD_SHOW_FAIL, AdStatus.RENDER_FAIL, AdStatus.INVALID, AdStatus.ERROR ->
                    fragment.finishHost()
                else -> {
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun instance(observer: AdStatusObserver, flowPath: FlowPath, adKey: String): UnlockAdVideoFragment {
            val fragment = UnlockAdVideoFragment()
            // The Bundle is left empty; the three values go straight into fields instead.
            fragment.arguments = Bundle()
            fragment.observer = observer
            fragment.flowPath = flowPath
            fragment.adKey = adKey
            return fragment
        }
    }
}
