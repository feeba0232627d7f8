/*
 * Logs each lifecycle event of the owner it observes. The pause, stop and other branches are
 * empty, so logging is its only effect.
 */
package com.zalnenor.defaultweathercommon.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import app.logging.Log2 as Logger

class InitDataLifecycleObserver : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        Logger.d("当前生命周期-->$event")

        when (event) {
            Lifecycle.Event.ON_PAUSE -> {

            }
            Lifecycle.Event.ON_STOP -> {

            }
            else -> {

            }
        }
    }
}
