package app.common.core.util.tasks

import android.content.Intent
import android.content.IntentFilter
import app.base.di.baseAppComponent
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

/**
 * First step of the charging screen's start-up read: for the request it is given, the system's sticky
 * battery broadcast (the last [Intent.ACTION_BATTERY_CHANGED]); nothing when the system has none yet.
 */
object IntToPublisherFunction : Function<Int, Publisher<Intent>> {
    override fun apply(request: Int): Publisher<Intent> {
        val sticky = baseAppComponent.application()
            .registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        return if (sticky != null) Flowable.just(sticky) else Flowable.empty()
    }
}
