package core.news.kit.ui.lock.notify

import androidx.core.app.NotificationManagerCompat
import app.base.di.baseAppComponent

/** The notification that opened a lock page: its id travels in the page's intent and it goes with the page. */
object OrderNotification {

    /** Intent extra with the id of the notification. */
    const val EXTRA_ORDER_ID = "order_id"

    /** Removes the notification [id]; ids below 0 mean "none". */
    @JvmStatic
    fun dismiss(id: Int) {
        if (id < 0) return
        NotificationManagerCompat.from(baseAppComponent.getAppContext()).cancel(id)
    }
}
