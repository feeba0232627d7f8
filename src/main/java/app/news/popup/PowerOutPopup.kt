/*
 * Builds a popup page estimating remaining battery time by scaling a fixed 27 h 13 min full-charge
 * duration by the current battery level. The text is computed once at construction, then
 * highlighted inside the item from createScope; getDependency supplies two tasks that each wait
 * 700 ms and return true.
 */
package app.news.popup

import android.graphics.Color
import app.ad.lifecycle.BatteryMonitor
import app.di.providers.NewsResources
import app.pages.dao.ActionItem
import app.pages.dao.ItemGroup
import app.pages.dao.TaskEntry
import app.scene.registry.ScenePage
import app.widget.text.span.style.util.SnackbarHost as TextHighlighter
import app.lifecycle.support.EventDispatcher
import app.util.codec.StringDecoder
import kotlinx.coroutines.delay
import app.util.codec.StringCodec
import java.util.concurrent.TimeUnit

/**
 * 停电 Popup — 按电池剩余电量显示预计可用时长。
 */
class PowerOutPopup : ScenePage() {
  // 按电量百分比折算 27 小时 13 分钟的满电时长，得到预计剩余的小时和分钟
  @JvmField
  val countdownText: String
  /**
   * Runs once per instance, so the text reflects the battery level at construction and never
   * updates.
   */
  init {
      val remainPct = BatteryMonitor.batteryState.level
      val fullDurationMs = TimeUnit.HOURS.toMillis(27) + TimeUnit.MINUTES.toMillis(13)
      // For level 50: 97,980,000 ms × 50 / 100 = 48,990,000 ms, giving 816 whole minutes, shown as
      // 13 hours 36 minutes.
      val estDrainMs = Math.round(fullDurationMs.toDouble() * remainPct / 100.0)
      val totalMinutes = estDrainMs / 1000 / 60
      val hours = totalMinutes / 60
      val minutes = totalMinutes - hours * 60
      // Below one hour only the minute count appears, without the hour part or separator.
      countdownText = if (hours > 0) "$hours" + StringDecoder.decode(byteArrayOf(), 30) + "$minutes" + "" else "${minutes}" + ""
  }

  override fun getLayoutRes(): Int = NewsResources.news_tp_pop_power_out

  /**
   * The highlight target is the countdown plus 钟, matching the full text's tail, so that span gets
   * the parsed color.
   */
  override fun createScope(): ActionItem = ActionItem(
    4,
    StringCodec.decode(byteArrayOf(), 127),
    StringDecoder.decode(byteArrayOf(), 249),
    "",
    StringDecoder.decode(byteArrayOf(), 74),
    StringCodec.decode(byteArrayOf(), 118),
    TextHighlighter.highlight(
      StringDecoder.decode(byteArrayOf(), 220) + countdownText + "钟",
      arrayOf(countdownText + "钟"),
      Color.parseColor(StringCodec.decode(byteArrayOf(), 104)),
    ),
    StringCodec.decode(byteArrayOf(), 133),
    "",
  ).apply { checkSetId = 14 }

  override fun getDependency(): ItemGroup {
    val tasks = mutableListOf<TaskEntry>()
    // Only this task opens a target through EventDispatcher before its wait.
    tasks.add(TaskEntry(StringDecoder.decode(byteArrayOf(), 159), { EventDispatcher.open(StringCodec.decode(byteArrayOf(), 212)); delay(700); true }))
    tasks.add(TaskEntry(StringDecoder.decode(byteArrayOf(), 119), { delay(700); true }))
    return ItemGroup(StringDecoder.decode(byteArrayOf(), 7), "", tasks)
  }
}
