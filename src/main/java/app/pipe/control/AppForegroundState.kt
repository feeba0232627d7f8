/*
 * Process-wide singleton holding shared flags, a lazily built view-model factory, and a
 * thread-safe listener list. markTime writes either zero or the current epoch milliseconds to the
 * MMKV store. observeState reads the current session's boot config once and emits whether its hot
 * channel numbers sum to a positive total. It fails with an error when there is no session or boot
 * config. observeIdle never consults any state.
 */
package app.pipe.control

import android.content.Context
import android.content.Intent
import app.base.di.AppComponentHolder
import app.config.online.SessionManager
import app.kv.store.MmkvStore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.CopyOnWriteArrayList
import app.util.codec.ByteStringDecryptor
import androidx.lifecycle.ViewModelProvider

object AppForegroundState {

    interface IntentCallback {
        fun onReceive(context: Context, intent: Intent)
    }

    /** The one state, under the name callers read it by (`AppForegroundState.instance`). */
    @JvmField
    val instance: AppForegroundState = this

    /**
     * Key under which pollingCoroutine reads and writes its stored counter.
     */
    val storageKey = "a[obdb~".ByteStringDecryptor(-52)
    var enabled = true
    val componentProvider = lazy { ViewModelProvider.AndroidViewModelFactory(AppComponentHolder.baseAppComponent.application()) }
    /**
     * CopyOnWriteArrayList lets listeners be added or removed while another thread iterates over a
     * snapshot.
     */
    val listeners = CopyOnWriteArrayList<IntentCallback>()

    fun markTime(isPositive: Boolean) {
        // markTime(true) stores 0, while markTime(false) stores the current wall-clock time in
        // milliseconds.
        val current = (if (isPositive) 0L else System.currentTimeMillis())
        MmkvStore.instance.setSessionTime(current)
    }

    /**
     * Always emits false.
     */
    fun observeIdle(): Single<Boolean> = Single.just(false)

    fun observeState(): Single<Boolean> {
        val session = SessionManager.getInstance().getCurrentSession()
        val bootConfig = session?.bootConfig

        // A null session or null bootConfig becomes an error stream, so the returned Single fails
        // with NullPointerException instead of emitting.
        val settingsFlow = bootConfig?.let { Observable.just(it) }
            ?: Observable.error(NullPointerException("EWpi3*KQzSlb6\u0007`[6\u001cS=%\\jM,rmo8".ByteStringDecryptor(13)))

        // True when the configured channels add up to a positive total
        return settingsFlow
            .firstOrError()
            .map { settings ->
                val interstitialCount = settings.hotChannels?.let { configs ->
                    var total = 0
                    // For example, numbers 2, 0 and -1 give a total of 1, so the result is true; a
                    // null hotChannels list counts as 0, giving false.
                    for (item in configs) { total += item.number }
                    total
                } ?: 0
                interstitialCount > 0
            }
    }
}
