/*
 * Turns the route rule held in a shared Ref into a displayed ad fragment. The router picks a flow
 * factory from the rule and the API host. That factory builds the fragment, with a cache refresher
 * for the same rule. An ActivityLauncher then wraps the fragment, gets bound as the factory's
 * listener and is started.
 */
package app.ads.fragment

import ad.code.model.ConfigSettings
import androidx.fragment.app.Fragment
import app.ads.splash.ExpiringCacheRefresher
import app.base.di.AppComponentHolder
import app.config2.ActivityLauncher
import app.config2.Constants
import app.flow.fragments.FragmentRouter
import app.flow.fragments.IAdsFlowFactory
import com.tz.gg.pipe.AdsException
import kotlin.jvm.internal.Ref

class FragmentAttachLambda(private val resultRef: Ref.ObjectRef<Any?>){
    operator fun invoke() {
        // The ref must already hold a RouteRule, or the cast fails.
        val flow = (resultRef.element as ConfigSettings.RouteRule)
        val apiHost: String? = Constants.apiHost
        val create: IAdsFlowFactory? = FragmentRouter.createFragment(
            FragmentRouter.FlowRequest(flow, apiHost)
        )
        // Code 14 marks a missing factory.
        if (create == null) {
            // The error message is decoded with a chained XOR
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 193).toByte()
            throw AdsException(14, String(bs, Charsets.UTF_8))
        }

        val native: Fragment? = create.createFragment(
            flow,
            ExpiringCacheRefresher(flow)
        )
        // Code 15 marks a factory that gave no fragment.
        if (native == null) {
            // The error message is decoded with a chained XOR
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 11).toByte()
            throw AdsException(15, String(bs, Charsets.UTF_8))
        }

        val launcher = ActivityLauncher(
            AppComponentHolder.baseAppComponent.application,
            native
        )
        // A null host gives an empty title.
        launcher.title = apiHost ?: ""
        // The listener is bound before start() runs.
        create.bindListener(launcher)
        launcher.start()
    }
}
