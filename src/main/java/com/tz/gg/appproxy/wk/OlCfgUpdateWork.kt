/*
 * Runs as a WorkManager job that decides whether the online configuration should be refreshed, and
 * refreshes it when needed. startWork hands a resolver to CallbackToFutureAdapter. The resolver
 * launches a coroutine that compares the stored response time with the clock, and uses a four-hour
 * or one-hour threshold depending on the stored status and the current session. The coroutine then
 * completes the future with success and schedules the next run. Nothing is checked or refreshed
 * until AppProxy reports it is initialized.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.lifecycle.support.AppProxy
import app.config.online.OnlinePersistence
import app.config.online.SessionManager
import app.keepalive.work.WorkScheduler
import app.logging.Log2 as Logger
import com.google.common.util.concurrent.ListenableFuture
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OlCfgUpdateWork(
  context: Context,
  params: WorkerParameters
) : ListenableWorker(context, params) {

  override fun startWork(): ListenableFuture<Result> {
    // The returned future completes only when the resolver calls completer.set, so WorkManager
    // treats the work as running until the coroutine reaches that point.
    return CallbackToFutureAdapter.getFuture(ConfigUpdateResolver)
  }

  companion object {
    private val resultKey: String = run {
      val bs = byteArrayOf()
      for (i in bs.size - 1 downTo 1) {
        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
      }
      bs[0] = (bs[0].toInt() xor 24).toByte()
      String(bs, Charsets.UTF_8)
    }

    private val logTag: String =
      oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.o0OOOoo(byteArrayOf(), 24, StringBuilder(), resultKey)

    /** 1小时，单位毫秒 */
    private const val ONE_HOUR_MILLIS = 1000L * 60L * 60L

    /** 4小时，单位毫秒 */
    private const val FOUR_HOURS_MILLIS = 1000L * 60L * 60L * 4L

    /**
     * The logger is looked up by logTag on every access rather than cached.
     */
    private val logger
      get() = Logger.getLogger(logTag)
  }

  /**
   * Keeps no state of its own; every input is read from OnlinePersistence and SessionManager at
   * run time.
   */
  private object ConfigUpdateResolver : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any? {
      // Launched in GlobalScope on the IO dispatcher, so the persistence reads run off the calling
      // thread and the coroutine's lifetime is not tied to the worker.
      GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO) {
        logger.debug(run {
          val bs = byteArrayOf()
          for (i in 16 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
          }
          bs[0] = (bs[0].toInt() xor 234).toByte()
          String(bs, Charsets.UTF_8)
        })

        if (AppProxy.initialized) {
          var isUpdateCfg = false
          val dataTimestamp = OnlinePersistence.getRespAt()
          val currentTimestamp = System.currentTimeMillis()
          // abs keeps the age non-negative even when the stored time is ahead of the clock: stored
          // 10,000 and now 4,000 gives 6,000.
          val diffValue = abs(currentTimestamp - dataTimestamp)
          if (OnlinePersistence.getRespStatus() == O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 29)) {
            // Three hours old is 10,800,000, which is below 14,400,000, so only the log line runs.
            if (diffValue >= FOUR_HOURS_MILLIS) {
              isUpdateCfg = true
            } else {
              logger.info(
                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 141) + diffValue +
                  oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 21) +
                  FOUR_HOURS_MILLIS + ")"
              )
            }
          } else {
            // With no current session, a refresh is forced regardless of age.
            if (SessionManager.instance.currentSession() == null) {
              isUpdateCfg = true
            } else {
              // Since the test is >=, an age of exactly 3,600,000 already triggers a refresh.
              if (diffValue >= ONE_HOUR_MILLIS) {
                isUpdateCfg = true
              } else {
                logger.info(
                  O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 96) +
                    run {
                      val bs = byteArrayOf()
                      for (i in 7 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                      }
                      bs[0] = (bs[0].toInt() xor 30).toByte()
                      String(bs, Charsets.UTF_8)
                    } +
                    oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 42) + diffValue +
                    O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 37) + ONE_HOUR_MILLIS + ')'
                )
              }
            }
          }

          if (isUpdateCfg) {
            logger.info(run {
              val bs = byteArrayOf()
              for (i in 11 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
              }
              bs[0] = (bs[0].toInt() xor 153).toByte()
              String(bs, Charsets.UTF_8)
            })
            SessionManager.instance.update(false)
          }
        }
        // Success is reported even when AppProxy is not initialized or no refresh was needed.
        completer.set(ListenableWorker.Result.Success())
        // Rescheduled with 7,200 (2 × 60 × 60) after each run that reaches this point, which keeps
        // the check recurring.
        WorkScheduler.scheduleOlCfgUpdate(2 * 60 * 60L)
      }
      // 返回值用作 future 的调试描述
      return resultKey
    }
  }
}
