/*
 * Gson type token capturing List<String>?, for deserializing string lists.
 */
package app.config.online

import com.google.gson.reflect.TypeToken

class StringListTypeToken: TypeToken<List<String>?>()
