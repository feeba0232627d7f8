/*
 * Builds the speed widget's RemoteViews. These hold a text label with the traffic size and a
 * progress bar showing current traffic as a share of the highest value seen. Two buttons send
 * broadcasts to SceneActionReceiver. The highest value is kept in KvStore's MMKV between calls,
 * and any exception while building yields null instead of views.
 */
package app.widget2

import android.app.PendingIntent
import android.content.Context
import android.widget.RemoteViews
import app.device.util.TrafficUtils
import app.scenes.receiver.SceneActionReceiver
import app.cleanup.store.KvStore
import cn.kfandroidqf.kztctssquare.R

object SpeedWidgetViews {

    init {
        // The decoded value is not kept.
        O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 136)
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT still gives each button its own PendingIntent,
     * because the intents differ by action.
     */
    private fun createPendingIntent(context: Context, action: String): PendingIntent {
        val actionIntent = android.content.Intent(action)
        actionIntent.setClass(context, SceneActionReceiver::class.java)
        return PendingIntent.getBroadcast(
            context,
            0,
            actionIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    fun buildRemoteViews(context: Context, currentTraffic: Long): RemoteViews? {
        return try {
            val views = RemoteViews(context.packageName, R.layout.hdx)
            views.setTextViewText(
                R.id.iqr,
                "${TrafficUtils.getSizeLabel(currentTraffic)} ${TrafficUtils.formatSize(currentTraffic)}"
            )
            val kvStore = KvStore.instance
            // The stored maximum defaults to 0 when no value is present.
            var maxTraffic = kvStore.mmkv.decodeLong(
                app.util.codec.StringDecoder.decryptString(
                    byteArrayOf(),
                    0x71
                ),
                0L
            )
            // Raising the maximum to the current value first keeps the ratio at most 1. For
            // example, a stored 500 and a current 800 give 800, which makes a full bar.
            maxTraffic = maxOf(maxTraffic, currentTraffic)
            // After the maxOf step, this is true exactly when the current value is a new high or
            // equals the old one.
            if (currentTraffic >= maxTraffic) {
                kvStore.mmkv.encode(
                    app.util.codec.StringDecoder.decryptString(
                        byteArrayOf(),
                        0x77
                    ),
                    maxTraffic
                )
            }
            // For example, a current 250 against a maximum of 1000 gives 0.25, and the bar shows
            // 25 of 100. When both are 0, the result is 0/0 = NaN, whose toInt() is 0.
            val percent = currentTraffic * 1.0f / maxTraffic
            views.setProgressBar(
                R.id.oaj,
                100,
                (percent * 100).toInt(),
                false
            )
            views.setOnClickPendingIntent(
                R.id.wei,
                createPendingIntent(context, SceneActionReceiver.actionRefreshScenes)
            )
            views.setOnClickPendingIntent(
                R.id.uxg,
                createPendingIntent(context, SceneActionReceiver.actionBringToFront)
            )
            views
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
