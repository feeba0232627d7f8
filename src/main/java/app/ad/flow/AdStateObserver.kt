package app.ad.flow

import androidx.lifecycle.Observer
import app.ad.manager.model.AdEntry

/** Follows the ad status reports for the splash page: each report goes to its [AdStateConsumer]. */
class AdStateObserver(fragment: SplashAdFragment) : Observer<AdEntry<*>> {

    private val consumer = AdStateConsumer<AdEntry<*>>(fragment)

    override fun onChanged(value: AdEntry<*>) {
        consumer.accept(value)
    }
}
