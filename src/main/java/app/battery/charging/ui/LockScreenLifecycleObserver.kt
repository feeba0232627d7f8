package app.battery.charging.ui

import androidx.lifecycle.Lifecycle
import app.lifecycle.support.ObscureLifecycleObserver
import app.news.host.NewsHostActivity
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper
import lib.tasks.background.Background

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
                Background.getInstance().unregister(target)
                lifecycle.removeObserver(ObscureLifecycleEventObserverWrapper(this))
                return
            }
            return
        }

        Background.getInstance().register(target)
    }
}
