/*
 * Runs one download step of the network test as a suspend function. It restarts the view model's
 * timeout job and reads a JSON download configuration from the SessionManager lookup. It then
 * starts a NetworkDownloadManager on the configured URL, or on a fallback URL. The coroutine stays
 * suspended while DownloadProgressCallback holds the continuation. After the coroutine resumes,
 * the step posts 60 as download progress and returns true.
 */
package app.networktest.ui

import androidx.lifecycle.LifecycleOwner
import O000OOO0.oo0O0O.oOooo0Oo
import app.networktest.bean.DownloadConfig
import app.util.codec.StringDecoder
import app.config.online.SessionManager as AliasName
import app.android.util.ScopeLauncher
import android.util.Log as Logger
import com.google.gson.Gson
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

class TaskDataFetchLambda(
    val viewModel: NetworkTestViewModel,
    val owner: LifecycleOwner
) : suspend () -> Boolean {
    override suspend operator fun invoke(): Boolean {
        Logger.d(
            oOooo0Oo.ooOo0o00(byteArrayOf(), 60),
            oOooo0Oo.ooOo0o00(byteArrayOf(), 215)
        )

        // Restart the background job
        viewModel.dataSource?.cancel()
        // Cancelling first stops an earlier timeout job from running alongside the new one, which
        // calls downloadTimeout.
        viewModel.dataSource = ScopeLauncher.launch(viewModel) {
            viewModel.downloadTimeout()
        }

        // Suspends until the download listener resumes the continuation
        suspendCoroutine<Boolean> { continuation ->
            val configStr = AliasName.instance.lookup(oOooo0Oo.ooOo0o00(byteArrayOf(), 221))
            Logger.d(
                oOooo0Oo.ooOo0o00(byteArrayOf(), 216),
                oOooo0Oo.ooOo0o00(byteArrayOf(), 137) + configStr
            )
            // Malformed JSON is printed by printStackTrace and becomes a null config, so the step
            // does not fail. A null configStr also gives null from Gson.
            val config = try {
                Gson().fromJson(configStr, DownloadConfig::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            var url = config?.url
            Logger.d(
                oOooo0Oo.ooOo0o00(byteArrayOf(), 219),
                oOooo0Oo.ooOo0o00(byteArrayOf(), 157) + url
            )
            // A missing config, a null url and an empty url all fall back to the decoded default
            // URL.
            if (url.isNullOrEmpty()) {
                url = StringDecoder.decode(byteArrayOf(), 217)
            }
            Logger.d(
                StringDecoder.decode(byteArrayOf(), 107),
                StringDecoder.decode(byteArrayOf(), 160) + url
            )

            // Any earlier manager is stopped before a new one replaces it in the view model.
            viewModel.downloadManager?.stop()
            val startTime = System.currentTimeMillis()
            // Ref.LongRef gives the callback and the forwarder mutable counters that both can
            // share. All of them start at zero.
            val downloadedBytes = Ref.LongRef()
            downloadedBytes.element = 0L
            val manager = NetworkDownloadManager(owner)
            val listener = DownloadProgressCallback(url, downloadedBytes, startTime, continuation, viewModel, owner)
            manager.listener = listener
            manager.isRunning.set(true)
            val lastBytes = Ref.LongRef()
            lastBytes.element = 0L
            val lastTime = Ref.LongRef()
            lastTime.element = 0L
            // The forwarder gets the manager plus the lastBytes and lastTime counters. The manager
            // is stored in the view model only after download has been called.
            manager.download(url, ManagerProgressForwarder(manager, lastBytes, lastTime))
            viewModel.downloadManager = manager
        }

        // This line runs only after the continuation resumes, and the resumed Boolean is ignored.
        viewModel.downloadProgress.postValue(60f)
        return true
    }
}
