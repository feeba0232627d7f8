/*
 * Runs as a WorkManager worker that waits for the app configuration to load and then schedules its
 * own next run. startWork returns a future that a GlobalScope coroutine completes after an initial
 * delay and a polling loop over AppProxy.getAppCfg(). The poll outcome picks the delay passed to
 * WorkScheduler.scheduleSdkConfigUpdate: 3600 seconds on success, otherwise 15 or 1800.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import ad.flow.AdManager
import app.logging.Log2 as LogManager
import app.lifecycle.support.AppProxy
import app.keepalive.work.WorkScheduler
import app.util.text.StringBuildHelper
import app.util.codec.StringDecoder
import com.google.common.util.concurrent.ListenableFuture
import app.util.codec.TextDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class SdkConfigUpdateWork(context: Context, workerParams: WorkerParameters) :
    ListenableWorker(context, workerParams) {

    companion object {
        private val workTag = xorDecode(byteArrayOf(), 171)

        private val logPrefix = StringBuildHelper.appendDecoded(byteArrayOf(), 75, StringBuilder(), workTag)

        private val logger: LogManager.Logger
            get() = LogManager.getLogger(logPrefix)

        // Undoes the chained XOR encoding of the bytes; the first byte is keyed separately
        private fun xorDecode(bytes: ByteArray, key: Int): String {
            // Runs from the last index down to 1 so each byte is combined with its predecessor
            // before that predecessor changes; the caller's array is modified in place.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor key).toByte()
            return String(bytes, Charsets.UTF_8)
        }
    }

    override fun onStopped() {
    }

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer ->
            if (AppProxy.isDebug) {
                AppProxy.logger.info(xorDecode(byteArrayOf(), 149))
                AppProxy.debugRunner.run()
            }
            // The future completes only when this coroutine calls completer.set, not when the
            // getFuture lambda returns.
            GlobalScope.launch {
                delay(10_000)

                // 最多等待 10 秒
                var waitCount = 10

                delay(1000)

                var resultCode = -1
                // Polls about once a second; the loop also exits early if the coroutine is
                // cancelled or the worker is stopped.
                while (isActive && !isStopped) {
                    val appCfg = AppProxy.getAppCfg()
                    // 1 means the config load failed, 0 means it succeeded, and -1 means it is
                    // still pending.
                    resultCode = when {
                        appCfg.isFailure -> 1
                        appCfg.isSuccess -> 0
                        else -> -1
                    }

                    if (resultCode != -1) {
                        break
                    }

                    // Starting from 10, a run of ten pending polls brings this to 0 and ends the
                    // loop with resultCode still -1.
                    waitCount--

                    if (waitCount <= 0) {
                        break
                    }

                    delay(1000)
                }

                logger.debug(TextDecoder.decode(byteArrayOf(), 154) + waitCount)


                if (resultCode == 0) {
                    completer.set(Result.success())
                    logger.info(xorDecode(byteArrayOf(), 174))

                    // 1小时后
                    WorkScheduler.scheduleSdkConfigUpdate(
                        3600
                    )
                } else {
                    // Failure and timeout also report success, so the only retry is the reschedule
                    // below.
                    completer.set(Result.success())
                    logger.warn(xorDecode(byteArrayOf(), 167) + StringDecoder.decryptString(byteArrayOf(), 86) + resultCode + ")")

                    // Retries after 15 seconds if AdManager has no current config, otherwise after
                    // 30 minutes.
                    val delaySeconds =
                        if (AdManager.getInstance().config.current() == null) {
                            15L
                        } else {
                            1800L
                        }
                    WorkScheduler.scheduleSdkConfigUpdate(
                        delaySeconds
                    )
                }
            }
        }
    }

}
