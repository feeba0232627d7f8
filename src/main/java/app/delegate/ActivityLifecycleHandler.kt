/*
 * Hooks into activity lifecycle events. Every resume runs a ConfigRefreshTask. A destroy that
 * leaves the tracker's started count at zero runs DelayedDumpTask. That task is gated by an
 * ElapsedTimer and moves to an IO coroutine. It flushes and closes the xlog appender under VLog's
 * write lock, copies the matching files from filesDir into the external cache's logs directory,
 * and then logs how long it took.
 */
package app.delegate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.base.di.AppComponentHolder as BaseAppProvider
import app.base.log.VLog
import app.base.log.XlogFilter
import app.config.online.ConfigRefreshTask
import app.links.ElapsedTimer
import app.lifecycle.support.AppProxy
import com.tencent.mars.xlog.Log
import java.io.File
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source

class ActivityLifecycleHandler : Application.ActivityLifecycleCallbacks {
    @JvmField
    val resumeTask = ConfigRefreshTask()

    @JvmField
    val dumpTask = DelayedDumpTask()

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    /**
     * No throttling is applied in this callback, so the refresh task runs on every resume of any
     * activity.
     */
    override fun onActivityResumed(activity: Activity) {
        resumeTask.run()
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Reads the shared tracker's count, so a destroy during a configuration change or while
        // another activity is still started does not trigger a dump.
        if (AppProxy.activityTracker.startedCount.get() == 0) {
            dumpTask.run()
        }
    }

    class DelayedDumpTask : Runnable {
        @JvmField
        internal val timer = ElapsedTimer()

        override fun run() {
            // Returns without dumping when remainingTime with a 60000 ms window reports -1. The
            // timer lives in the handler's single task instance, so it is shared across runs.
            if (timer.remainingTime(60000) == -1L) return
            // GlobalScope ties the copy to no activity, so it outlives the activity whose
            // destruction triggered it.
            GlobalScope.launch(Dispatchers.IO) {
                val prefix = oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 132)
                val startTime = System.currentTimeMillis()
                val ctx = BaseAppProvider.baseAppComponent.context()
                val srcDir = File(ctx.filesDir, "")
                val dstDir = File(ctx.externalCacheDir, "logs")
                val logsDir = File(dstDir, "")
                if (!logsDir.exists()) logsDir.mkdirs()
                // mkdirs can fail silently, so existence and type are checked again before
                // copying.
                if (!logsDir.exists() || !logsDir.isDirectory) {
                    println("Dump xlog error. 'd' dir not found")
                } else {
                    // Flushes buffered entries synchronously before listing files, so the copies
                    // include them.
                    Log.appenderFlushSync(true)
                    val logs = srcDir.listFiles(XlogFilter)
                    if (!logs.isNullOrEmpty()) {
                        // Holding the write lock excludes any code that takes this lock while the
                        // appender is closed and the files are copied.
                        val lock = VLog.IMPL_LOCK.writeLock()
                        lock.lock()
                        try {
                            Log.appenderClose()
                            try {
                                // Copy every log file whose copy in the logs dir is missing or older
                                for (file in logs) {
                                    val dstFile = File(logsDir, file.name)
                                    // If the source was modified at 1000 and the copy at 1200, the
                                    // file is skipped. A source at 1500 is copied again.
                                    if (dstFile.exists() && dstFile.lastModified() >= file.lastModified()) {
                                        continue
                                    }
                                    try {
                                        var source: BufferedSource? = null
                                        var sink: BufferedSink? = null
                                        try {
                                            source = file.source().buffer()
                                            sink = dstFile.sink().buffer()
                                            sink.writeAll(source)
                                            sink.flush()
                                        } finally {
                                            source?.close()
                                            sink?.close()
                                        }
                                    } catch (e: IOException) {
                                        // A failed file is only printed, and the loop goes on with
                                        // the next file.
                                        e.printStackTrace()
                                    }
                                }
                            } finally {
                                // Runs even if copying throws, and always before the lock is
                                // released.
                                VLog.afterDumpAction?.run()
                            }
                        } finally {
                            lock.unlock()
                        }
                    }
                }
                // Measured from before directory setup, so runs that copy nothing are timed too.
                val elapsedTime = System.currentTimeMillis() - startTime
                VLog.logger(
                    oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 129)
                ).log(StringBuilder().apply {
                    append("[")
                    append(prefix)
                    append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 16))
                    append(elapsedTime)
                    append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 75))
                }.toString())
            }
        }
    }
}
