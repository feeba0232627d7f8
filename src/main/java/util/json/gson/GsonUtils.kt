package util.json.gson

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The shared [Gson] and list parsing. */
object GsonUtils {

    private val gson by lazy { Gson() }

    @JvmStatic
    fun gson(): Gson = gson

    /** The list of [clazz] items in [json], or null when [json] is empty or not such a list. */
    @JvmStatic
    fun <T> fromJsonList(json: String?, clazz: Class<T>): List<T>? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, clazz).type)
        } catch (e: Exception) {
            null
        }
    }
}
