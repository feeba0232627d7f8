/*
 * Ends the worker's future with a failure result when the weather update stream errors, and logs
 * the error message as a warning.
 */
package com.dn.cxs.dragonking.weather.work

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker

import com.app.base.core.util.log.d

class WeatherUpdateErrorHandler(private val completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        completer.set(ListenableWorker.Result.failure())
        "upt:we".d().w("update weather error. " + it.message)
    }
}
