/*
 * Builds a two-placement unlock fragment for a flow request and sets how its host activity is
 * launched. createFragment derives one FlowPath and passes two placement ids and two status
 * consumers to UnlockRedPackPlusFragment.newInstance. ActionStatusConsumer holds that path and
 * forwards statuses as events carrying its param. NoopStatusConsumer is a shared singleton that
 * opens targets by key for some statuses and carries no path. bindListener applies theme 17, uses
 * ResultsFragment.transitionAnim for all four transitions, and requests a new task.
 */
package app.ad.flow.fragment.b

import app.util.codec.StringDecoder
import ad.callback.Consumer
import ad.code.model.ConfigSettings
import androidx.fragment.app.Fragment
import app.config2.ActivityLauncher
import app.flow.fragments.FragmentProvider
import app.flow.fragments.FragmentRouter.FlowRequest
import app.lifecycle.support.EventDispatcher
import app.lottie.results.ResultsFragment
import app.lottie.strings.XorStrings
import app.web.callback.Task
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath
import app.util.codec.xor

class AdFragmentFactory(private val flowHost: FlowRequest) : FragmentProvider {

    companion object {
        private val TAG = "stringdecode#cln".xor()
    }

    override fun createFragment(rule: ConfigSettings.RouteRule, mTask: Task): Fragment {
        val bottomPlacementId = "stringdecode#clu".xor()
        val entry = flowHost.toFlowPath()
        val topPlacementId = "stringdecode#bzh".xor()
        // Each call makes a fresh consumer tied to this request's path, while the other consumer
        // is one shared object.
        val actionConsumer = ActionStatusConsumer(entry)
        val noopConsumer = NoopStatusConsumer
        // Argument order is top id, then bottom id, then the path-bound consumer, then the shared
        // one.
        return UnlockRedPackPlusFragment.newInstance(
            topPlacementId, bottomPlacementId, actionConsumer,
            noopConsumer
        )
    }

    override fun bindListener(launcher: ActivityLauncher) {
        launcher.theme = 17
        launcher.setTransitions(
            ResultsFragment.transitionAnim,
            ResultsFragment.transitionAnim,
            ResultsFragment.transitionAnim,
            ResultsFragment.transitionAnim
        )
        launcher.newTask = true
    }

    /**
     * Calls EventDispatcher.open with a fixed key and never passes a path param, so its effect is
     * the same for every request.
     */
    object NoopStatusConsumer : Consumer<AdStatus?> {
        override fun accept(status: AdStatus?) {
            if (status == null) {
                return
            }
            // Statuses are matched by their ordinal position
            when (status.ordinal) {
                3 -> {
                    EventDispatcher.open("stringdecode#cab".xor())
                }
                4 -> {
                    EventDispatcher.open("stringdecode#ccg".xor())
                }
                else -> {}
            }
        }
    }

    class ActionStatusConsumer(private val path: FlowPath) : Consumer<AdStatus?> {


        override fun accept(status: AdStatus?) {
            if (status == null) {
                return
            }
            // Statuses are matched by their ordinal position
            when (status.ordinal) {
                3 -> {
                    EventDispatcher.dispatch("stringdecode#cba".xor(), path.param)
                }
                4 -> {
                    // Ordinal 4 sends three events in this order, all with the same param.
                    EventDispatcher.dispatch(XorStrings.decodeStr09(), path.param)
                    EventDispatcher.dispatch(XorStrings.decodeStr18(), path.param)
                    EventDispatcher.dispatch(XorStrings.decodeStr07(), path.param)
                }
                // Ordinal 6 uses the same event key as ordinal 6 in
                // FlowFragmentFactory.StatusConsumer.
                6 -> {
                    EventDispatcher.dispatch("stringdecode#clc".xor(), path.param)
                }
                else -> {}
            }
        }
    }
}
