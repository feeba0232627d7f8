/*
 * Internal contract for opening a URL, with or without a string-to-string parameter map.
 */
package app.links

internal interface Navigator {
    fun open(url: String)
    fun openWithParams(url: String, params: Map<String, String>)
}
