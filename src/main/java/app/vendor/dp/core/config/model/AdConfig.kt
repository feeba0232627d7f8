package app.vendor.dp.core.config.model

import org.json.JSONObject

/** The content SDK's settings as the server hands them over ([json]), with the [version] they carry. */
class AdConfig(val json: JSONObject, val version: String)
