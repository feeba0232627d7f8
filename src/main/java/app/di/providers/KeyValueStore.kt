package app.di.providers

/** A store of text values by key ([FilePageCache] keeps each value in a file). */
interface KeyValueStore {

    /** The value stored under [key]; an error when there is none. */
    fun get(key: String): String

    fun put(key: String, value: String)
}
