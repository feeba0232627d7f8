/*
 * Waits two seconds off the main thread, then on the main thread grades type-1 setting items by id
 * and updates the header to match, then resets its animation.
 */
package app.clean.ui.header

import ad.callback.GroupSettings
import app.clean.module.R
import com.vellafen.module.tx.TxUiHelper.GRADE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ScanHeaderUpdateCoroutine(
  private val headerView: CleanHeaderHolder,
  private val groupSettings: GroupSettings,
) {
  suspend fun run() {
    withContext(Dispatchers.IO) {
      delay(2000)
    }
    withContext(Dispatchers.Main) {
      groupSettings.options?.run {
        this.items?.forEach { item ->
          if (1 == item.type) {
            // The id is treated as a byte count: 500000 is Perfect, 2000000 is below 52428800 and
            // so Health, and 52428800 or more is Warn.
            val gradeEnum: GRADE = when {
              item.id < 1024 * 1000L -> GRADE.Perfect // 1000KB 以下认为正常大小
              item.id < 50 * 1024 * 1024 -> GRADE.Health // 50MB 认为稍大
              else -> GRADE.Warn // 其余的都认为警告大小
            }
            when (gradeEnum) {
              GRADE.Perfect -> {
                this@ScanHeaderUpdateCoroutine.headerView.showSmallSize(this.timestamp)
              }
              GRADE.Health -> {
                this@ScanHeaderUpdateCoroutine.headerView.buildSummary(this)
              }
              GRADE.Warn -> {
                // Warn sets a warning background, then builds the same summary as Health.
                this@ScanHeaderUpdateCoroutine.headerView.binding.containerLayout
                  .setBackgroundResource(R.drawable.cleanup_junk_waring)
                this@ScanHeaderUpdateCoroutine.headerView.buildSummary(this)
              }
            }
          }
        }
      }
      // Runs even when options or items are null, stopping the animation and rewinding it to its
      // first frame.
      this@ScanHeaderUpdateCoroutine.headerView.binding.animationView.run {
        cancelAnimation()
        progress = 0f
      }
    }
  }
}
