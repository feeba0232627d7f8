package app.flow.fragments

import ad.code.model.ConfigSettings
import com.tz.gg.appproxy.config.bean.FlowPath
import java.util.concurrent.ConcurrentHashMap

/** Finds the page maker of an ad flow route by the route's page name; page makers are registered by their name. */
object FragmentRouter {

    private val providers = ConcurrentHashMap<String, (FlowRequest) -> FragmentProvider>()

    @JvmStatic
    fun register(name: String, factory: (FlowRequest) -> FragmentProvider) {
        providers[name] = factory
    }

    /** The page maker for the route of [request], or null when none is registered for its name. */
    @JvmStatic
    fun createFragment(request: FlowRequest): FragmentProvider? {
        val name = request.rule.name
        if (name.isEmpty()) return null
        return providers[name]?.invoke(request)
    }

    /** One ad flow route ([rule]) asked for from the page [from]; [hidden] when the flow runs without showing itself. */
    class FlowRequest(val rule: ConfigSettings.RouteRule, val from: String?, val hidden: Boolean = false) {

        /** The flow path of the route: from [from], in the route's page style, over the route's step. */
        fun toFlowPath(): FlowPath = FlowPath(from.orEmpty(), rule.name, listOf(rule.key))
    }
}
