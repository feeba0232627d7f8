package app.network.time

import app.config.model.ApiClient
import app.config.remote.core.tracking.Tracker
import app.config.remote.core.worker.Worker
import app.net.client.KeyValue

/** Holds the cloud credentials and the service clients built on them (filled in by [ApiClient]). */
class ConfigHolder private constructor() {
    @JvmField
    var credentials: KeyValue? = null

    @JvmField
    var tracker: Tracker? = null

    @JvmField
    var worker: Worker? = null

    /** Makes sure the API client has filled in the credentials and services. */
    fun initialize() {
        if (credentials == null) {
            ApiClient.instance.value
        }
    }

    companion object {
        private val holder by lazy { ConfigHolder() }

        @JvmStatic
        fun getInstance(): ConfigHolder = holder
    }
}
