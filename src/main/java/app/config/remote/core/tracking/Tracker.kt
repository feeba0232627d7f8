package app.config.remote.core.tracking

import app.net.client.KeyValue

/** Cloud service client: the credentials it signs with and the region it calls. */
class Tracker(val credentials: KeyValue?, val region: String)
