/*
 * Builds the popup ad fragment for a route. The flow path from the FlowRequest fills a
 * PopupParams, and a ZeroCountConsumer wraps the task so that the task runs once the fragment
 * reports a count of zero or less. bindListener sets the launcher options for the hosting page.
 */
package ads.flow.fragment

import androidx.fragment.app.Fragment
import ad.code.model.ConfigSettings
import app.web.callback.Task
import app.config2.ActivityLauncher
import app.flow.fragments.FragmentProvider
import app.popup.flow.PopupParams
import app.flow.fragments.FlowRequest
import app.sdk.ad.callback.ValueConsumer
import com.tz.gg.zz.ul.style.plaque.AdPFragment

class AdFragmentFactory(
    private val flowPathProvider: FlowRequest
) : FragmentProvider {

    override fun createFragment(rule: ConfigSettings.RouteRule, task: Task): Fragment {
        val path = flowPathProvider.toFlowPath()
        // The path's ad names for steps one to four, its origin, key and extras are copied onto
        // the params. isLoaded takes the request's hidden flag.
        return PopupParams(100, rule.isClose).also {
            it.adName1 = path.getStepAdName(1)
            it.adName2 = path.getStepAdName(2)
            it.adName3 = path.getStepAdName(3)
            it.adName4 = path.getStepAdName(4)
            it.fromPage = path.from
            it.flowKey = path.flowKey
            it.extras = path.param
            it.isLoaded = flowPathProvider.hidden
        }.let {

            AdPFragment.instance(ZeroCountConsumer(task), it)

        }
    }

    override fun bindListener(launcher: ActivityLauncher) {
        launcher.apply {
            // 跳转的页面是否开启一个新的Task栈
            newTask = true

            // 是否向发起方返回数据
            resultFlag = 1
            // 是否显示顶部工具栏
            showToolbar = false
            animated = false
        }
    }

    class ZeroCountConsumer(private val task: Task) : ValueConsumer<Int> {
        override fun accept(count: Int) {
            // The task runs for zero or any negative count, such as 0 or -1, and nothing happens
            // for 1 or more. Each non-positive count runs the task again.
            if (count <= 0) {
                task.run()
            }
        }

    }
}
