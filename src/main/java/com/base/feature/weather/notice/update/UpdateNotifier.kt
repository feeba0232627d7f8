/*
 * Posts the notice that an app update is available, running on the main dispatcher. It gets the
 * notification service from the application and makes sure the channel exists on Android 8 and
 * later. It then builds a notice titled with the app's label and attaches the app's launch
 * activity when the package has one. Every call uses the same channel id and notification id, so a
 * new notice replaces the last one instead of stacking.
 */
package com.base.feature.weather.notice.update

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import app.base.di.AppComponentHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Posts the notice that a new version of the app can be installed; tapping it opens the app.
 */
class UpdateNotifier {

    /** Shows the update notice with [message] as its text (none when null). */
    suspend fun showNotification(message: CharSequence?) = withContext(Dispatchers.Main) {
        val context: Context = AppComponentHolder.baseAppComponent.application()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            ?: return@withContext
        // Channels only exist from API 26. Creating a channel whose id already exists does not
        // reset it, so every call can do this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
            .setAutoCancel(true)
        if (message != null) {
            builder.setContentText(message)
        }
        // Without a launch intent the notice still shows, but a tap only dismisses it through
        // auto-cancel.
        if (launch != null) {
            // FLAG_UPDATE_CURRENT makes a pending intent with the same request code take this
            // launch intent's extras.
            builder.setContentIntent(
                PendingIntent.getActivity(
                    context, NOTIFICATION_ID, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        }
        manager.notify(NOTIFICATION_ID, builder.build())
    }

    companion object {
        private const val CHANNEL_ID = "upt:notify"
        private const val NOTIFICATION_ID = 0x7570
    }
}
