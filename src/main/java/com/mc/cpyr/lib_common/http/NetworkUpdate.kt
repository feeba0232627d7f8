package com.mc.cpyr.lib_common.http

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import async.future.bridge.adapter.FutureAdapter
import com.tools.logging.core.api.factory.LoggerFactory
import app.util.codec.ByteStringDecoder

class NetworkUpdate(context: Context, workerParams: WorkerParameters) : ListenableWorker(context, workerParams) {

    companion object {
        val logger: LoggerFactory.Logger
            get() = LoggerFactory.getLogger(ByteStringDecoder.decrypt(byteArrayOf(), 113))
    }

    override fun startWork() = FutureAdapter.getFuture(StartWorkAction)
}
