/*
 * Handles three widget click actions, and each one first reports its own action string as an
 * event. The report action then queues a memory-widget update and brings the app forward, the
 * refresh action schedules a speed-widget update, and the front action only brings the app
 * forward; any other action is ignored.
 */
package app.scenes.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.lifecycle.support.EventDispatcher
import app.widget.memory.MemoryWidgetUpdater
import app.widget2.SpeedWidgetScheduler

/**
 * Receives the clicks of the home-screen widgets (memory widget: [actionReport]; speed widget:
 * [actionRefreshScenes], [actionBringToFront]).
 */
class SceneActionReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Matched against intent.action, so senders must use these exact strings.
         */
        val actionReport = "app.scenes.receiver.action.REPORT"
        val actionRefreshScenes = "app.scenes.receiver.action.REFRESH_SCENES"
        val actionBringToFront = "app.scenes.receiver.action.BRING_TO_FRONT"
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            actionReport -> {
                EventDispatcher.report(actionReport)
                MemoryWidgetUpdater.enqueueUpdate(context.applicationContext, 0)
                bringToFront(context)
            }
            actionRefreshScenes -> {
                EventDispatcher.report(actionRefreshScenes)
                SpeedWidgetScheduler.scheduleUpdate(context.applicationContext, 0)
            }
            actionBringToFront -> {
                EventDispatcher.report(actionBringToFront)
                bringToFront(context)
            }
        }
    }

    private fun bringToFront(context: Context) {
        // Without a launcher entry for this package, nothing starts.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // NEW_TASK is needed to start an activity from a receiver's context.
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        context.startActivity(launch)
    }
}
