package app.ads.splash

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Runs the splash start-up check ([startupCheckCoroutine]) each time the app comes to the front. */
object AdsManager {

    /**
     * Watches the app's process (registered on its lifecycle): on each start it runs the start-up check
     * ([StartupTaskFactory] makes it).
     */
    class Listener : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            GlobalScope.launch(Dispatchers.Main) { startupCheckCoroutine() }
        }
    }
}
