/*
 * Shows up to four ads one after another from the PopupParams passed in, then closes the page and
 * reports how many ads were clicked. onActivityCreated registers four steps with a single
 * LandingStyleSupport and starts it in lifecycleScope; each step gets a Continuation<Boolean> that
 * resumeIfNoUrl resumes when its slot is empty, or that a StatusObserver resumes when the ad
 * reports status ordinal 6 or 7. StatusObserver also counts clicks in clickCounter. The support's
 * action and its timeout action both run finishWithResult, which hands the count to resultCallback
 * and closes the activity.
 */
package com.tz.gg.zz.ul.style.plaque

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ad.flow.AdController
import ad.callback.Consumer
import app.ad.dialog.AdLauncher
import app.logging.Log2 as Logger
import app.ui.base.BaseActivity
import app.base.ui.BaseBindingFragment
import app.base.core.ui.page.binding.DismissListener
import app.base.timeout.SuspendAction as LandingStyleSupport
import app.common.util.CoroutineHelper
import app.links.ServiceLocator
import ads.flow.fragment.FlowViewModelFactory
import ads.flow.fragment.LinkNavigator
import app.popup.flow.PopupParams
import app.feature.ad.popup.ui.databinding.NfFragmentGamePushBinding
import app.delegate.ActivityTracker
import app.feature.ad.support.key.resolveKey
import app.util.codec.ByteStrings
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.pipe.kl.KL
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import app.util.codec.StringDecoder

/**
 * 广告顺序打开管理
 */
class AdPFragment : BaseBindingFragment() {
    /**
     * Scoped to the host activity, so other fragments of that activity that ask the same factory
     * for LinkNavigator share this instance and its session.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), FlowViewModelFactory()).get(LinkNavigator::class.java)
    }
    /**
     * Set by instance() as a field, not kept in the arguments, so a fragment rebuilt from saved
     * state has null here and the count is then not reported.
     */
    var resultCallback: Consumer<Int>? = null
    /**
     * Incremented once per click status from any of the four slots; the total is read once, in
     * finishWithResult.
     */
    private val clickCounter = AtomicInteger()
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding = NfFragmentGamePushBinding.inflate(inflater, container, false)

    private val logger
        get() = Logger.getLogger(ByteStrings.decode(byteArrayOf(), 230))

    /**
     * Ends the flow: reports the click count, then closes the page through the host and may close
     * the other tracked activities.
     */
    private fun finishWithResult() {
        val count = clickCounter.get()
        logger.info(StringDecoder.decode(byteArrayOf(), 157) + count)
        resultCallback?.accept(count)

        // A BaseActivity host is told the ad was dismissed and left to close itself; any other
        // host is finished directly.
        val baseActivity: DismissListener? = activity as? BaseActivity
        baseActivity?.onAdDismissed()
        if (baseActivity == null) {
            activity?.finish()
        }
        // Tracked activities are finished when no KL service is registered (null falls back to
        // true) or when it reports isEnabled.
        val link = ServiceLocator.lookup(StringDecoder.decode(byteArrayOf(), 186)) as KL?
        val native = link?.isEnabled ?: true
        if (native) {
            ActivityTracker.getInstance().finishActivities(false)
        }
    }

    /**
     * Needs arguments stored by instance(); without them the flow ends at once with a count of
     * zero.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val params = arguments?.getParcelable<PopupParams>(ByteStrings.decode(byteArrayOf(), 220)) ?: run {
            finishWithResult()
            return
        }
        // Publishes the params to the shared view model so that resumeIfNoUrl reads the slot names
        // from viewModel.session.
        viewModel.session = params
        // Both the normal end and the timeout end run finishWithResult, so the result is reported
        // whichever way the steps stop.
        val support = LandingStyleSupport(null)
        support.action = Runnable {
            finishWithResult()
        }
        support.timeOutAction = support.action
        // Step one, for adName1; an empty slot resumes the continuation and skips straight to
        // section 2.
        CoroutineHelper.runOnLanding(this, support) { continuation ->
            val nof = resumeIfNoUrl(1, continuation)
            if (!nof) {
                viewModel.openSection(2)
                return@runOnLanding
            }
            // undo the chained XOR encoding of the byte array
            val bytes = byteArrayOf()
            for (i in 10 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (36 xor bytes[0].toInt()).toByte()
            viewModel.openUrl(String(bytes))
            val adId = params.adName1?.resolveKey().orEmpty()
            // The returned value is not used.
            AdController.instance.hasCache(adId)

            AdLauncher.launchAdRequest(requireContext(), AdActivity.AdParams(adId).apply {
                showProgress = false
                title = params.fromPage
                label = params.flowKey
            }, true, StatusObserver(ByteStrings.decode(byteArrayOf(), 9), continuation))

            viewModel.openSection(2)
        }
        // Step two, for adName2; section 3 is opened before the slot is checked, so it opens even
        // when the slot is empty.
        CoroutineHelper.runOnLanding(this, support) { continuation ->
            viewModel.openSection(3)
            val nof = resumeIfNoUrl(2, continuation)
            if (!nof) return@runOnLanding
            val bytes = byteArrayOf()
            for (i in 10 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (84 xor bytes[0].toInt()).toByte()
            viewModel.openUrl(String(bytes))
            val adId = params.adName2?.resolveKey().orEmpty()
            AdLauncher.launchAdRequest(requireContext(), AdActivity.AdParams(adId).apply {
                showProgress = false
                title = params.fromPage
                label = params.flowKey
            }, true, StatusObserver(ByteStrings.decode(byteArrayOf(), 47), continuation))
        }
        // Step three, for adName3; it follows the same order as step two, with section 4.
        CoroutineHelper.runOnLanding(this, support) { continuation ->
            viewModel.openSection(4)
            val nof = resumeIfNoUrl(3, continuation)
            if (!nof) return@runOnLanding
            val bytes = byteArrayOf()
            for (i in 10 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (134 xor bytes[0].toInt()).toByte()
            viewModel.openUrl(String(bytes))
            val adId = params.adName3?.resolveKey().orEmpty()
            AdLauncher.launchAdRequest(requireContext(), AdActivity.AdParams(adId).apply {
                showProgress = false
                title = params.fromPage
                label = params.flowKey
            }, true, StatusObserver(ByteStrings.decode(byteArrayOf(), 201), continuation))
        }
        // Step four, for adName4; it opens no section, and once it resumes no further step is
        // registered.
        CoroutineHelper.runOnLanding(this, support) { continuation ->
            val nof = resumeIfNoUrl(4, continuation)
            if (!nof) return@runOnLanding
            val bytes = byteArrayOf()
            for (i in 10 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (109 xor bytes[0].toInt()).toByte()
            viewModel.openUrl(String(bytes))
            val adId = params.adName4?.resolveKey().orEmpty()
            AdLauncher.launchAdRequest(requireContext(), AdActivity.AdParams(adId).apply {
                showProgress = false
                title = params.fromPage
                label = params.flowKey
            }, true, StatusObserver(StringDecoder.decode(byteArrayOf(), 251), continuation))
        }

        // Registering the steps starts nothing; running the support here is what begins the
        // sequence, inside the fragment's lifecycle scope.
        lifecycleScope.launch {
            support.run()
        }
    }

    /**
     * Returns false and resumes [continuation] with true when the ad slot for [index] is empty.
     */
    private fun resumeIfNoUrl(index: Int, continuation: Continuation<Boolean>): Boolean {
        // Reads the name from viewModel.session, not from the arguments; an index outside 1..4
        // counts as empty.
        logger.info(StringDecoder.decode(byteArrayOf(), 209) + index)
        val url = when (index) {
            1 -> viewModel.session.adName1
            2 -> viewModel.session.adName2
            3 -> viewModel.session.adName3
            4 -> viewModel.session.adName4
            else -> ""
        }
        // An empty slot completes its step here with true, so the sequence moves on without
        // loading an ad; the false result tells the caller to skip its launch code.
        if (url.isNullOrEmpty()) {
            logger.warn(ByteStrings.decode(byteArrayOf(), 35) + index)
            continuation.resume(true)
            return false
        } else {
            return true
        }
    }

    /**
     * Adds nothing to the base behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Left empty, so a dismissal reported to this fragment does not end the flow; only
     * finishWithResult does.
     */
    override fun onAdDismissed() {
    }

    /**
     * Receives the status updates of one launched ad; slot tells the four ads apart and
     * continuation belongs to the step that launched it.
     */
    private inner class StatusObserver(val slot: String, val continuation: Continuation<Boolean>) : Consumer<AdStatus> {
        override fun accept(status: AdStatus) {
            logger.debug(StringDecoder.decode(byteArrayOf(), 164) + slot + ByteStrings.decode(byteArrayOf(), 190) + status)
            // Ordinals 6 and 7 end the step; ordinal 3 counts as a click and does not resume;
            // every other ordinal is only logged.
            when (status.ordinal) {
                6, 7 -> {
                    continuation.resume(true)
                }

                3 -> {
                    clickCounter.incrementAndGet()
                    // The slot label picks the URL to open after a click; a label that matches
                    // none of the four branches only counts the click.
                    when (slot) {
                        StringDecoder.decode(byteArrayOf(), 109) -> {
                            val bytes = byteArrayOf()
                            for (i in 22 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (191 xor bytes[0].toInt()).toByte()
                            viewModel.openUrl(String(bytes))
                        }
                        ByteStrings.decode(byteArrayOf(), 46) -> {
                            val bytes = byteArrayOf()
                            for (i in 22 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (232 xor bytes[0].toInt()).toByte()
                            viewModel.openUrl(String(bytes))
                        }
                        ByteStrings.decode(byteArrayOf(), 165) -> {
                            val bytes = byteArrayOf()
                            for (i in 22 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (130 xor bytes[0].toInt()).toByte()
                            viewModel.openUrl(String(bytes))
                        }
                        ByteStrings.decode(byteArrayOf(), 185) -> {
                            val bytes = byteArrayOf()
                            for (i in 22 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (86 xor bytes[0].toInt()).toByte()
                            viewModel.openUrl(String(bytes))
                        }
                    }
                }
            }
        }
    }

    /**
     * Used in place of a constructor so the params go into the arguments bundle under the same key
     * that onActivityCreated reads.
     */
    companion object {
        /** The page for the flow [params]; [callback] gets the number of ads clicked when the page ends. */
        @JvmStatic
        fun instance(callback: Consumer<Int>, params: PopupParams): AdPFragment {
            val fragment = AdPFragment()
            fragment.resultCallback = callback
            fragment.arguments = Bundle().apply {
                putParcelable(ByteStrings.decode(byteArrayOf(), 220), params)
            }
            return fragment
        }
    }
}
