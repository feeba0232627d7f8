package app.config.remote.core.worker

import app.net.client.KeyValue

/** Cloud service client: the credentials it signs with and the region it calls. */
class Worker(val credentials: KeyValue?, val region: String)
