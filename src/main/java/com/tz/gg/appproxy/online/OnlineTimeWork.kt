/*
 * A WorkManager job fetches a network time and removes each registered time validator whose
 * isValid accepts that time. doWork calls NetworkTimeClient.fetchBestTime, then dropExpired, which
 * filters TimeValidatorRegistry.checkers and removes the matching keys. Unless the map it read is
 * empty, dropExpired re-enqueues this job with a 30-second delay, so the work keeps rescheduling
 * itself while validators are present. Scheduling goes through enqueue under one unique name.
 */
package com.tz.gg.appproxy.online

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.lifecycle.support.core.timecheck.NetworkTimeClient
import app.lifecycle.support.core.timecheck.TimeValidatorRegistry
import app.base.di.AppComponentHolder
import android.util.Log as Logger
import java.util.concurrent.TimeUnit
import app.util.codec.StringCodec
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager as EventTracker

/**
 * 在线时间 Worker
 * 按获取到的时间清理满足条件的记录，仍有记录时 30 秒后再次执行
 */
class OnlineTimeWork(
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    companion object {

        @JvmField
        val uniqueWorkName: String = StringCodec.decode(byteArrayOf(), 118)

        fun enqueue(context: Context, delaySeconds: Long) {
            val request = OneTimeWorkRequest.Builder(OnlineTimeWork::class.java)
                .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                .build()

            // REPLACE cancels any pending run under the same unique name, so repeated enqueues
            // leave one delayed run queued.
            EventTracker.getInstance(context)
                .enqueueUniqueWork(
                    uniqueWorkName,
                    ExistingWorkPolicy.REPLACE,
                    request
                )
        }
    }

    override fun doWork(): Result {
        try {
            val networkTime = NetworkTimeClient.fetchBestTime()
            dropExpired(networkTime)
        } catch (e: Exception) {
            Logger.e(
                uniqueWorkName,
                StringCodec.decode(byteArrayOf(), 8) + e.printStackTrace()
            )
        }
        // Success is returned even after an exception, so WorkManager does not retry, and no new
        // run is scheduled on that path.
        return Result.Success()
    }

    fun dropExpired(networkTime: Long) {
        val validators = TimeValidatorRegistry.checkers
        val finishedKeys = validators
            .filter { (_, checker) ->
                checker.isValid(networkTime)
            }
            .map { it.key }

        // Keys are collected first and removed afterwards, so the map is not modified while filter
        // iterates it.
        finishedKeys.forEach { key ->
            TimeValidatorRegistry.checkers.remove(key)
        }

        if (validators.isEmpty()) {
            Logger.i(
                uniqueWorkName,
                StringCodec.decode(byteArrayOf(), 158)
            )
            return
        }
        val context = AppComponentHolder.baseAppComponent.getApplication()
        enqueue(context, 30L)
    }
}
