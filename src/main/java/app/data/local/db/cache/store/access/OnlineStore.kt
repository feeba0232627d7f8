package app.data.local.db.cache.store.access

import app.base.di.AppComponentHolder
import app.config.online.AppConfigBundle
import app.data.prefs.XorPreferences
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The online config's store, in the online config's preferences file ([XorPreferences]): the config itself (as
 * JSON) and the times the config loader records. Each write is a [Completable] that runs on the IO scheduler.
 */
object OnlineStore {

    private val dao = Dao()

    @JvmStatic
    fun dao(): Dao = dao

    class Dao internal constructor() {

        /** Stores [bundle] under [key]. */
        fun insert(key: String, bundle: AppConfigBundle): Completable = Completable.fromAction {
            val json = AppComponentHolder.baseAppComponent.gson.toJson(bundle)
            XorPreferences.preferences().edit().putString(key, json).commit()
        }.subscribeOn(Schedulers.io())

        /** Records [time] (ms since the epoch) under [key]. */
        fun query(key: String, time: Long): Completable = Completable.fromAction {
            XorPreferences.preferences().edit().putLong(key, time).commit()
        }.subscribeOn(Schedulers.io())
    }
}
