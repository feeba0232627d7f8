package app.util.json.ext

import org.json.JSONObject

/** Reads this text as a JSON object; text that is not one throws [org.json.JSONException]. */
fun String.parseJson(): JSONObject = JSONObject(this)
