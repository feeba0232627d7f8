package com.tz.gg.kits.kl

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Tells an out-of-app page when the user leaves it with the home or the recent-apps key (the system's
 * close-system-dialogs broadcast), so that the page can close itself. [register] listens for as long as the
 * activity lives; [name] labels the log lines.
 */
class KHReceiver(private val name: String, private val callback: Callback2) : BroadcastReceiver() {

    constructor(callback: Callback2) : this("", callback)

    /** The page that is told. */
    interface Callback2 {
        /** The user pressed the home or the recent-apps key; [msg] is the system's reason. */
        fun onMessage(msg: String)

        /** Any other close-system-dialogs broadcast; ignored unless the page wants it. */
        fun onExtraSignal() {}
    }

    private var registeredWith: Context? = null

    /** Starts listening; stops by itself when [activity] is destroyed. Registering twice has no effect. */
    fun register(activity: Activity) {
        if (registeredWith != null) return
        activity.registerReceiver(this, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        registeredWith = activity
        if (activity is LifecycleOwner) {
            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    unregister()
                }
            })
        }
    }

    /** Stops listening. */
    fun unregister() {
        val context = registeredWith ?: return
        registeredWith = null
        try {
            context.unregisterReceiver(this)
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "$name: not registered")
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != Intent.ACTION_CLOSE_SYSTEM_DIALOGS) return
        val reason = intent.getStringExtra(EXTRA_REASON).orEmpty()
        Log.i(TAG, "$name: close signal $reason")
        if (reason == REASON_HOME_KEY || reason == REASON_RECENT_APPS) {
            callback.onMessage(reason)
        } else {
            callback.onExtraSignal()
        }
    }

    companion object {
        private const val TAG = "KHReceiver"

        /** The extra of the system's broadcast that says why the system dialogs close. */
        private const val EXTRA_REASON = "reason"
        private const val REASON_HOME_KEY = "homekey"
        private const val REASON_RECENT_APPS = "recentapps"
    }
}
