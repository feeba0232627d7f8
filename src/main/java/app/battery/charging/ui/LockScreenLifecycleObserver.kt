/*
 * Ties the target activity's EventBus registration to a lifecycle. It registers on the event with
 * ordinal 0 (ON_CREATE), and on ordinal 5 (ON_DESTROY) it unregisters and removes its wrapped
 * observer. Every other event is ignored.
 */
package app.battery.charging.ui

import androidx.lifecycle.Lifecycle
import app.lifecycle.support.ObscureLifecycleObserver
import app.news.host.NewsHostActivity
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper
import org.greenrobot.eventbus.EventBus

class LockScreenLifecycleObserver(target: NewsHostActivity, lifecycle: Lifecycle) : ObscureLifecycleObserver {
    val lifecycle: Lifecycle
    val target: NewsHostActivity

    init {
        this.target = target
        this.lifecycle = lifecycle
    }

    override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
        val ordinal = event.ordinal
        if (ordinal != 0) {
            if (ordinal == 5) {
                // Unregistering here keeps the default bus from holding and delivering to the
                // activity after it is destroyed.
                EventBus.getDefault().unregister(target)
                lifecycle.removeObserver(ObscureLifecycleEventObserverWrapper(this))
                return
            }
            return
        }

        EventBus.getDefault().register(target)
    }
}
