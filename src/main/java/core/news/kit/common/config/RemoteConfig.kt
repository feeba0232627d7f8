package core.news.kit.common.config

import core.news.kit.common.config.lock.LockConfig

/** The remote config of the news kit, as last received; [get] is null until one arrived. */
class RemoteConfig(private val lock: LockConfig?) {

    fun lockConfig(): LockConfig? = lock

    companion object {
        @Volatile
        private var current: RemoteConfig? = null

        @JvmStatic
        fun get(): RemoteConfig? = current

        /** Keeps [config] as the current remote config. */
        @JvmStatic
        fun set(config: RemoteConfig?) {
            current = config
        }
    }
}
