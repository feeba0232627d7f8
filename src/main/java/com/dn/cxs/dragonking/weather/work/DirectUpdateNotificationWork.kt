/*
 * A WorkManager worker that logs a tag and shows the update notification from a GlobalScope
 * coroutine. The work's future is marked successful right after the coroutine is launched, without
 * waiting for the notification to be shown.
 */
package com.dn.cxs.dragonking.weather.work

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.base.core.common.log.logger.loge
import com.base.feature.weather.notice.update.UpdateNotifier
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 立即升级提示的处理
 *
 */
class DirectUpdateNotificationWork(appContext: Context, workerParams: WorkerParameters)
    : ListenableWorker(appContext, workerParams) {

    override fun startWork(): ListenableFuture<Result> {

        loge("upt:notify").ded("direct update notification")

        return CallbackToFutureAdapter.getFuture(CompleterResolver)
    }

    object CompleterResolver : Resolver<Result> {
        override fun attachCompleter(completer: Completer<Result>): Any? {

            GlobalScope.launch {
                UpdateNotifier().showNotification(null)
            }
            // This runs as soon as the coroutine has started, so the reported Success does not
            // depend on whether showNotification finishes or throws.
            return completer.set(Result.Success())
        }
    }
}
