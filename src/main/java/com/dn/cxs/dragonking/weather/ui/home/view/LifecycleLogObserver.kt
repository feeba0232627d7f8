/*
 * Logs every lifecycle event of the owner it observes, and writes one extra log line when that
 * event is ON_PAUSE or ON_STOP.
 */
package com.dn.cxs.dragonking.weather.ui.home.view

import app.logging.Log2 as Logger

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleLogObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Logger.log("当前生命周期-->$event")
        if (event == Lifecycle.Event.ON_STOP || event == Lifecycle.Event.ON_PAUSE) {
            Logger.log("paused or stopped-->$event")
        }
    }


}
