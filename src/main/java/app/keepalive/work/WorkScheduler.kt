package app.keepalive.work

import android.os.Handler
import android.os.Looper
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.base.context.getAppContext
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import com.tz.gg.appproxy.wk.SdkConfigDogWork
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import sdk.core.bridge.CoreManager
import java.util.concurrent.TimeUnit

/**
 * Schedules the app's config workers on WorkManager, each as unique work (a new request replaces the pending one),
 * [delaySeconds] from now.
 */
object WorkScheduler {

    /** The online config update ([OlCfgUpdateWork]). */
    fun scheduleOlCfgUpdate(delaySeconds: Long) = schedule(OlCfgUpdateWork::class.java, delaySeconds)

    /** The SDK (ad) config update ([SdkConfigUpdateWork]). */
    fun scheduleSdkConfigUpdate(delaySeconds: Long) = schedule(SdkConfigUpdateWork::class.java, delaySeconds)

    /** The watchdog over the config jobs ([SdkConfigDogWork]). */
    fun scheduleSdkConfigDog(delaySeconds: Long) = schedule(SdkConfigDogWork::class.java, delaySeconds)

    /** Starts the SDK's MMC ([CoreManager.startMmc]) [delaySeconds] from now. */
    fun scheduleSdkMMC(delaySeconds: Long) {
        Handler(Looper.getMainLooper()).postDelayed({ CoreManager.getSharedInstance().startMmc() }, TimeUnit.SECONDS.toMillis(delaySeconds))
    }

    private fun schedule(workClass: Class<out ListenableWorker>, delaySeconds: Long) {
        val request = OneTimeWorkRequest.Builder(workClass)
            .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(getAppContext())
            .enqueueUniqueWork(workClass.name, ExistingWorkPolicy.REPLACE, request)
    }
}
