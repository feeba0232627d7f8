package core.ads.config.feature

import core.news.kit.event.lock.LockResumedEvent
import org.greenrobot.eventbus.EventBus

/** Whether the lock page's resume notice ([LockResumedEvent]) is sent: only while some page listens for it. */
object FeatureSwitch {

    @JvmStatic
    fun isEnabled(): Boolean = EventBus.getDefault().hasSubscriberForEvent(LockResumedEvent::class.java)
}
