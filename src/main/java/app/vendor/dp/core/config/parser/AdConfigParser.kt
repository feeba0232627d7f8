package app.vendor.dp.core.config.parser

import app.vendor.dp.core.config.model.AdConfig
import org.json.JSONObject

/** The settings this object holds; an empty object holds none and gives null. */
fun JSONObject.parseAdConfig(): AdConfig? =
    if (length() == 0) null else AdConfig(this, optString(""))
