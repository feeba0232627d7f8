package app.config.online

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.pipe.control.PreferenceStores
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/**
 * Holds the online config session: the last [AppConfigBundle] that the config loader saved ([saveSession]), observable
 * through [sessionHolder], with its parameters ([sessionMap], [getString]).
 *
 * [update] asks the config loader (the [Updater] that it registered) for a fresh config; [lastUpdateFailed] tells
 * whether the last try failed. Launch tasks registered with [registerTask] run each time a session is saved
 * (at once if there is one), while [mode] is not 0, at most [limit] of them (0: no limit).
 */
object SessionManager {

    @JvmField
    val instance: SessionManager = this

    @JvmStatic
    fun getInstance(): SessionManager = this

    /** The current session, observable; [SessionHolder.get] reads it. */
    @JvmField
    val sessionHolder = SessionHolder()

    /** The session that the config loader keeps between runs; cleared with the config cache. */
    @JvmStatic
    @Volatile
    var configCache: AppConfigBundle? = null

    /** The session's log. */
    private val log = PreferenceStores.LogStore("session")

    @JvmStatic
    val preferences: PreferenceStores.LogStore
        @JvmName("preferences") get() = log

    @JvmStatic
    fun getPreferences(): PreferenceStores.LogStore = log

    /** When the config loader last met an error (ms since the epoch; 0: never). */
    @JvmField
    val lastActivityHolder = AtomicLong()

    @Volatile
    var mode: Int = 0

    @Volatile
    var limit: Int = 0

    @JvmStatic
    @Volatile
    var lastUpdateFailed: Boolean = false
        private set

    /** The config loader ([AppNameComparator]) unless another one is set. */
    @Volatile
    private var updater: Updater? = AppNameComparator

    private val tasks = CopyOnWriteArrayList<Pair<String, Runnable>>()

    @JvmStatic
    fun currentSession(): AppConfigBundle? = sessionHolder.value ?: configCache

    @JvmStatic
    val currentSession: AppConfigBundle?
        @JvmName("currentSessionValue") get() = currentSession()

    @JvmStatic
    fun getCurrentSession(): AppConfigBundle? = currentSession()

    /** The session's parameters. */
    @JvmStatic
    val sessionMap: Map<String, String>?
        get() = currentSession()?.params

    /** The session parameter [key]; "" when absent. */
    @JvmStatic
    fun getString(key: String): String = sessionMap?.get(key) ?: ""

    @JvmStatic
    fun lookup(key: String): String = getString(key)

    /** Makes [bundle] the current session and runs the launch tasks. */
    @JvmStatic
    fun saveSession(bundle: AppConfigBundle?) {
        configCache = bundle
        if (Looper.myLooper() == Looper.getMainLooper()) sessionHolder.value = bundle else sessionHolder.postValue(bundle)
        lastUpdateFailed = bundle == null
        if (bundle != null) runTasks()
    }

    /** Sets who fetches the config for [update]; the config loader registers itself. */
    @JvmStatic
    fun setUpdater(updater: Updater?) {
        this.updater = updater
    }

    /** Asks for a fresh config; [force] skips the loader's own throttling. */
    fun update(force: Boolean) {
        val current = updater
        if (current == null) {
            preferences.log("no config loader to update from (force=$force)")
            return
        }
        try {
            current.update(force)
        } catch (e: Exception) {
            lastUpdateFailed = true
            preferences.log(e, "config update failed")
        }
    }

    /** Registers a launch task under [name] (a task of the same name is replaced). */
    fun registerTask(name: String, task: Runnable) {
        tasks.removeAll { it.first == name }
        tasks.add(name to task)
        if (currentSession() != null) runTask(task)
    }

    private fun runTasks() {
        if (mode == 0) return
        val max = if (limit > 0) limit else Int.MAX_VALUE
        for ((_, task) in tasks.take(max)) runTask(task)
    }

    private fun runTask(task: Runnable) {
        if (mode == 0) return
        try {
            task.run()
        } catch (e: Exception) {
            preferences.log(e, "launch task failed")
        }
    }

    /** Fetches the online config and saves it with [saveSession]. */
    fun interface Updater {
        fun update(force: Boolean)
    }

    class SessionHolder : MutableLiveData<AppConfigBundle?>() {
        fun get(): AppConfigBundle? = value
    }
}
