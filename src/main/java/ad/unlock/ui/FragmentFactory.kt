/*
 * Builds the ad page fragment for a route rule and sets how its activity is launched.
 * createFragment turns the presenter's request into a flow path, dispatches two events with the
 * path's param, and records a line holding the flow key in the token store. It then resolves the
 * page through ARouter, passing the flow path and the presenter's hidden flag as extras.
 * bindListener sets the launcher's theme, its transition animations and its new-task flag.
 */
package ad.unlock.ui

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter

import app.lottie.strings.XorStrings
import app.lottie.results.ResultsFragment
import app.lifecycle.support.EventDispatcher
import ad.code.model.ConfigSettings
import app.flow.fragments.FragmentProvider
import app.flow.fragments.FlowRequest
import app.config2.ActivityLauncher
import app.config2.ConfigKeys
import app.pipe.control.PreferenceStores as AppServices
import app.web.callback.Task
import app.util.codec.StringCipher
import app.util.codec.ByteStringDecoder

class FragmentFactory(private val presenter: FlowRequest) :
    FragmentProvider {


    override fun createFragment(rule: ConfigSettings.RouteRule, task: Task): Fragment {
        val flowPath = presenter.toFlowPath()
        EventDispatcher.dispatch(
            XorStrings.decodeStr18(),
            flowPath.param
        )
        val artificialAnnouncesVendor = AppServices.getTokenStore()
        // The message prefix is decoded in place
        val prefix = byteArrayOf()
        // xorInPlace rewrites the array's own bytes, so it must run before the String is built
        // from prefix in the record call.
        XorStrings.xorInPlace(prefix, 238)
        artificialAnnouncesVendor.record(
            String(prefix, Charsets.UTF_8) + StringCipher.decode(byteArrayOf(), 153) + flowPath.flowKey + "]"
        )
        EventDispatcher
            .dispatch(XorStrings.decodeStr07(), flowPath.param)
        // This flag goes to the routed page as a boolean extra; a navigation() result that is null
        // or not a Fragment throws NullPointerException instead of returning.
        val enabled = presenter.hidden
        // The routed page must be a Fragment
        return ARouter.getInstance().build(
            StringCipher.decode(byteArrayOf(), 230)
        )
            .withSerializable(ConfigKeys.extraKey, flowPath)
            .withBoolean(StringCipher.decode(byteArrayOf(), 48), enabled)
            .navigation() as? Fragment ?: throw NullPointerException(
            ByteStringDecoder.decode(byteArrayOf(), 159)
        )
    }

    override fun bindListener(launcher: ActivityLauncher) {
        // All four transition slots get the same ResultsFragment animation.
        launcher.theme = 17
        launcher.setTransitions(
            ResultsFragment.transitionAnim, ResultsFragment.transitionAnim,
            ResultsFragment.transitionAnim, ResultsFragment.transitionAnim
        )
        launcher.newTask = true
    }
}
