package app.flow.fragments

import ad.code.model.ConfigSettings
import androidx.fragment.app.Fragment
import app.config2.ActivityLauncher
import app.web.callback.Task

/**
 * Makes the page of one ad flow route ([createFragment]; [Task.run] goes on with the flow) and sets up how the
 * page's activity is launched ([bindListener]).
 */
interface FragmentProvider {

    @Throws(RuntimeException::class)
    fun createFragment(rule: ConfigSettings.RouteRule, task: Task): Fragment?

    fun bindListener(launcher: ActivityLauncher)
}

typealias IAdsFlowFactory = FragmentProvider

typealias FlowRequest = FragmentRouter.FlowRequest
