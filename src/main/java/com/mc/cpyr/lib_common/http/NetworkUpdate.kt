/*
 * A WorkManager worker whose startWork passes the shared StartWorkAction resolver to
 * CallbackToFutureAdapter, so the returned future completes once that resolver's coroutine sets a
 * result.
 */
package com.mc.cpyr.lib_common.http

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.logging.Log2 as LoggerFactory
import app.util.codec.ByteStringDecoder

class NetworkUpdate(context: Context, workerParams: WorkerParameters) : ListenableWorker(context, workerParams) {

    companion object {
        /**
         * A getter rather than a stored field, so each access asks the logger factory again.
         */
        val logger: LoggerFactory.Logger
            get() = LoggerFactory.getLogger(ByteStringDecoder.decrypt(byteArrayOf(), 113))
    }

    override fun startWork() = CallbackToFutureAdapter.getFuture(StartWorkAction)
}
