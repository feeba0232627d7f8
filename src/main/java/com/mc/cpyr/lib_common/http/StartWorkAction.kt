/*
 * Runs one connectivity check for NetworkUpdate on the IO dispatcher. It opens a TCP connection to
 * port 80 of a decoded host, logs the outcome and stores it in WorkScheduler.enabled. It then
 * completes the worker's future with success and schedules the next run, timed to land on the next
 * full minute of the clock.
 */
package com.mc.cpyr.lib_common.http

import androidx.work.ListenableWorker
import app.work.schedule.WorkScheduler
import app.util.codec.StringDecoder
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.util.codec.ByteStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Calendar
import kotlin.math.abs

object StartWorkAction : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any? {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Probe connectivity with a plain TCP connection
                val socket = Socket()
                // soTimeout applies to reads on the socket; the connect call below passes no
                // timeout of its own.
                socket.soTimeout = 5000
                socket.connect(InetSocketAddress(StringDecoder.decryptString(byteArrayOf(116.toByte(),99.toByte(),75.toByte(),49.toByte(),109.toByte(),47.toByte(),109.toByte(),89.toByte(),56.toByte(),90.toByte(),88.toByte(),103.toByte(),122.toByte(),113.toByte(),51.toByte(),67.toByte(),114.toByte(),119.toByte(),61.toByte(),61.toByte(),10.toByte()),194), 80))
                // connect either returns connected or throws, so a failed probe goes to the catch
                // block rather than producing false here.
                val checkEnabled = socket.isConnected
                socket.close()
                NetworkUpdate.logger.info(ByteStringDecoder.decrypt(byteArrayOf(),250)+checkEnabled)
                WorkScheduler.enabled = checkEnabled
            } catch (e: Exception) {
                NetworkUpdate.logger.error(StringDecoder.decryptString(byteArrayOf(),255))

                // On failure the flag is cleared and a retry is scheduled 1500 units ahead.
                // Execution then continues past the catch to the normal completion and scheduling
                // below.
                WorkScheduler.enabled = false
                completer.set(ListenableWorker.Result.success())
                WorkScheduler.scheduleUpdate(1500)
            }
            completer.set(ListenableWorker.Result.success())

            // 下次触发时间间隔
            val nextDelay = abs(60 - Calendar.getInstance().get(Calendar.SECOND)).let {
                if (it > 0) it else 60
            }
            WorkScheduler.scheduleUpdate(nextDelay.toLong())
        }
        // The value returned from attachCompleter serves only as a debug label for the future.
        return ByteStringDecoder.decrypt(byteArrayOf(), 254)
    }
}
