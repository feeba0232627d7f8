package app.config.online

import app.config.model.ApiClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitFirst
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * The online config loader, the [SessionManager]'s updater. An update builds the signed request
 * ([OnlineConfigFetcher]), [load]s with it ([OnlineConfigLoader]), which fetches the config ([loadConfig]): the
 * response status and time are recorded ([fetchConfigCoroutine]), the config is stored ([ImageListLoadCallback]),
 * made the current session and its update time kept ([DelayedConfigLoader]). One update runs at a time; an update
 * that is not forced is skipped within [MIN_INTERVAL] of the last stored config. A failed update is tried again
 * after [RETRY_DELAY], at most [MAX_RETRIES] times in a row.
 */
object AppNameComparator : SessionManager.Updater {

    private const val MIN_INTERVAL = 60_000L
    private const val RETRY_DELAY = 30_000L
    private const val MAX_RETRIES = 3

    /** The key of the time the config was last stored (see [OnlinePersistence.getUpdateTime]). */
    val updateTimeKey: String
        get() = OnlinePersistence.updateTimeKey

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val running = AtomicBoolean()
    private val retries = AtomicInteger()
    private val handler = ConfigResultHandler()

    @Volatile
    private var sign: String? = null

    private val api: ConfigApi by lazy { ApiClient.instance.value.api.value.create(ConfigApi::class.java) }

    override fun update(force: Boolean) {
        if (!running.compareAndSet(false, true)) return
        scope.launch {
            try {
                val age = System.currentTimeMillis() - OnlinePersistence.getUpdateTime()
                if (!force && SessionManager.currentSession() != null && age in 0 until MIN_INTERVAL) {
                    SessionManager.preferences.log("config is $age ms old, update skipped")
                } else {
                    OnlineConfigFetcher().fetch()
                    retries.set(0)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                SessionManager.lastActivityHolder.set(System.currentTimeMillis())
                SessionManager.preferences.log(e, "config update failed")
                scheduleRetry()
            } finally {
                running.set(false)
            }
        }
    }

    private fun scheduleRetry() {
        if (retries.incrementAndGet() > MAX_RETRIES) return
        handler.keyRef.element = scope.launch {
            delay(RETRY_DELAY)
            update(true)
        }
    }

    /** Loads the config with the signed request value [sign]. */
    suspend fun load(sign: String) {
        this.sign = sign
        OnlineConfigLoader(handler).load()
    }

    /** Fetches the config with the last signed request, stores it and returns the response's status. */
    suspend fun loadConfig(): String {
        val value = sign ?: return ""
        val response = api.fetchAppCfg(value).awaitFirst()
        fetchConfigCoroutine(response)
        val bundle = response.data
        if (bundle != null) {
            ImageListLoadCallback.accept(bundle)
            // the new config is what the current session reads from now on
            withContext(Dispatchers.Main) {
                SessionManager.configCache = bundle
                SessionManager.sessionHolder.value = bundle
            }
            DelayedConfigLoader().load()
        }
        return response.status
    }
}
