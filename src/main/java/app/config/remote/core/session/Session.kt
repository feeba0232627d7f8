package app.config.remote.core.session

import app.net.client.KeyValue

/** Cloud service client: the credentials it signs with and the region it calls. */
class Session(val credentials: KeyValue?, val region: String)
