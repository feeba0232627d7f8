/*
 * Implements IntCallback by accepting each integer and doing nothing with it.
 */
package app.weather.listener

import app.weather.callback.IntCallback

class NoOpIntListener : IntCallback {

    override fun onValue(value: Int) {
        // no op
    }
}
