/*
 * Turns a flow request into an unlock fragment and sets how its host activity is launched.
 * createFragment converts the request to a FlowPath, dispatches an opening event with the path's
 * param, and hands the fragment a StatusConsumer bound to that same path. The consumer then maps
 * later AdStatus values to further events for that param. bindListener fixes the launcher's theme,
 * removes transitions and asks for a new task.
 */
package app.ad.flow.fragment.a

import app.util.codec.StringDecoder
import ad.callback.Consumer
import ad.code.model.ConfigSettings
import ad.unlock.ui.UnlockFragment
import androidx.fragment.app.Fragment
import app.config2.ActivityLauncher
import app.flow.fragments.FragmentProvider
import app.flow.fragments.FragmentRouter.FlowRequest
import app.lifecycle.support.EventDispatcher
import app.web.callback.Task
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath
import app.util.codec.xor

class FlowFragmentFactory(private val request: FlowRequest) : FragmentProvider {
    companion object {
        private val TAG = "stringdecode#cbj".xor()
    }

    override fun createFragment(rule: ConfigSettings.RouteRule, mTask: Task): Fragment {
        // Built once per fragment, so the opening event and every later status event carry the
        // same param.
        val entry = request.toFlowPath()
        EventDispatcher.dispatch("stringdecode#ccv".xor(), entry.param)
        return UnlockFragment.create("stringdecode#cfh".xor(), StatusConsumer(entry))
    }

    override fun bindListener(launcher: ActivityLauncher) {
        // Zero for all four transitions means the launched activity appears and leaves without
        // animation.
        launcher.theme = 80
        launcher.setTransitions(0, 0, 0, 0)
        launcher.newTask = true
    }

    class StatusConsumer(private val path: FlowPath) : Consumer<AdStatus> {

        /**
         * Null statuses are ignored, so no event is sent for them.
         */
        override fun accept(status: AdStatus?) {
            if (status == null) {
                return
            }
            // Statuses are matched by their ordinal position
            when (status.ordinal) {
                // Ordinals 3 and 4 send the same event key, so either status reports the same
                // outcome for this path.
                3 -> {
                    EventDispatcher.dispatch("stringdecode#clh".xor(), path.param)
                }
                4 -> {
                    EventDispatcher.dispatch("stringdecode#clh".xor(), path.param)
                }
                6 -> {
                    EventDispatcher.dispatch("stringdecode#clc".xor(), path.param)
                }
                else -> {}
            }
        }
    }
}
