/*
 * Builds the widget's RemoteViews: a percentage label, a ring image chosen by ten-point band, and
 * a click that broadcasts to SceneActionReceiver. The click Intent is created once and reused in
 * later builds. Any exception while building returns null instead of views.
 */
package app.widget.memory

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.ui.DrawableIds
import app.ui.LandingLayoutIds
import app.ui.ViewIds
import app.util.codec.StringDecoder
import app.scenes.receiver.SceneActionReceiver

object MemoryWidgetViews {
    init {
        StringDecoder.decode(byteArrayOf(), 253)
    }

    fun buildViews(context: Context, percent: Long): RemoteViews? {
        var widgetViews: RemoteViews? = null
        try {
            widgetViews = RemoteViews(context.packageName, LandingLayoutIds.scenes_widget_speed)
            widgetViews.setTextViewText(ViewIds.percent, percent.toString() + StringDecoder.decode(byteArrayOf(), 215))
            widgetViews.setImageViewResource(
                ViewIds.percent_icon,
                when (percent) {
                    // Exactly 0 and any value outside 0..100 show scenes_cir_1. Each ten-point
                    // band after that steps up one image: for example, 47 falls in 40..49 and
                    // shows cir_6, and exactly 100 shows cir_12.
                    0L -> DrawableIds.scenes_cir_1
                    in 1..9 -> DrawableIds.scenes_cir_2
                    in 10..19 -> DrawableIds.scenes_cir_3
                    in 20..29 -> DrawableIds.scenes_cir_4
                    in 30..39 -> DrawableIds.scenes_cir_5
                    in 40..49 -> DrawableIds.scenes_cir_6
                    in 50..59 -> DrawableIds.scenes_cir_7
                    in 60..69 -> DrawableIds.scenes_cir_8
                    in 70..79 -> DrawableIds.scenes_cir_9
                    in 80..89 -> DrawableIds.scenes_cir_10
                    in 90..99 -> DrawableIds.scenes_cir_11
                    100L -> DrawableIds.scenes_cir_12
                    else -> DrawableIds.scenes_cir_1
                }
            )

            val id = ViewIds.rootView
            val flag = PendingIntent.FLAG_UPDATE_CURRENT
            // The Intent targets SceneActionReceiver explicitly through setClass. It is built with
            // the context of the first call and reused after that.
            if (clickIntent == null) {
                val action = SceneActionReceiver.Companion.actionReport
                clickIntent = Intent(action).apply {
                    setClass(context, SceneActionReceiver::class.java)
                }
            }
            // Request code 0 with FLAG_UPDATE_CURRENT makes every build reuse one matching
            // PendingIntent rather than create a new one.
            val clickPending = PendingIntent.getBroadcast(context, 0, clickIntent!!, flag)
            widgetViews.setOnClickPendingIntent(id, clickPending)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        return widgetViews
    }

    var clickIntent: Intent? = null
}
