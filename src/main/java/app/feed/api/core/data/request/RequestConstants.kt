package app.feed.api.core.data.request

/**
 * A source of a millisecond value that feed requests read when they sign a call (the request
 * timestamp is this value divided by 1000).
 */
interface RequestConstants {

    fun getValue(): Long
}
