package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import ad.flow.AdManager
import app.lifecycle.support.AppProxy
import app.config.online.SessionManager
import app.keepalive.work.WorkScheduler
import app.logging.Log2 as Logger
import app.logging.Log2 as LoggerFactory
import app.util.text.StringBuildHelper
import app.util.codec.TextDecoder
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.util.codec.StringDecoder

/**
 * Watchdog work: reschedules the config jobs whose state is missing,
 * prunes finished work and schedules its own next run.
 */
class SdkConfigDogWork(context: Context, workerParams: WorkerParameters) : ListenableWorker(context, workerParams) {


    companion object {
        @JvmField
        val logTag: String = run {
            val bytes = byteArrayOf()
            // Each byte is chained with the previous one, the first one with a fixed key
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (0x85 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }

        @JvmField
        val logPrefix: String = StringBuildHelper.appendDecodedString(
            byteArrayOf(),
            0x71,
            StringBuilder(),
            logTag
        )

        private fun getLogger(): Logger {
            return LoggerFactory.getLogger(logPrefix)
        }
    }

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { resolver ->
            GlobalScope.launch {
                if (AppProxy.initialized) {
                    val currentAd = AdManager.AdConfigHolder.getInstance().peekAd()
                    if (currentAd == null) {
                        getLogger().info(logTag + StringDecoder.decrypt(byteArrayOf(), 0x5c))
                        val interval = 0L
                        WorkScheduler.scheduleSdkConfigUpdate(interval)
                    } else {
                        getLogger().debug(logTag + TextDecoder.decode(byteArrayOf(), 0x44))
                    }

                    val currentSession = SessionManager.currentSession()
                    if (currentSession == null) {
                        val interval = 3L
                        WorkScheduler.scheduleOlCfgUpdate(interval)
                        getLogger().debug(TextDecoder.decode(byteArrayOf(), 0xed))

                    }
                    val mmc = AppProxy.getCurrentActivity()
                    if (mmc == null) {
                        val interval = 1L
                        WorkScheduler.scheduleSdkMMC(interval)
                        getLogger().debug(StringDecoder.decrypt(byteArrayOf(), 0xd5))

                    }

                }
                resolver.set(Result.success())
                WorkManager.getInstance(applicationContext).pruneWork()
                val delayInSeconds = 15L
                WorkScheduler.scheduleSdkConfigDog(delayInSeconds)
            }
        }
    }
}
