package app.lifecycle.support

import android.util.Log
import app.links.Navigator
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's event bus for analytics events: every screen reports what happened ("open" an event, with or without
 * parameters) and the dispatcher hands each event to the registered [Navigator] sinks (an analytics SDK, the log
 * reporter ...). With no sink registered, events only go to the log.
 *
 * The call sites reach it under several names that all mean the same thing: `open`/`dispatch`/`onEvent`/`pushEvent`/
 * `track`/`report`/`count` for an event without parameters, `openWithParams`/`dispatch`/`onEvent`/`track`/`report`
 * with parameters, and `instance`, `get()`, `getInstance()` or `INSTANCE` for the dispatcher itself. Some import it
 * as `EventTracker` or `EventReporter`.
 */
object EventDispatcher {

    private const val TAG = "EventDispatcher"

    /** Parameter key under which a single non-map value is passed on. */
    const val VALUE_KEY = "value"

    private val sinks = CopyOnWriteArrayList<Navigator>()

    @JvmStatic
    val instance: EventDispatcher
        @JvmName("instance") get() = this

    @JvmStatic
    fun get(): EventDispatcher = this

    @JvmStatic
    fun getInstance(): EventDispatcher = this

    /** The dispatcher's own log. */
    @JvmStatic
    val logger: Logger
        get() = Logger

    internal fun addSink(sink: Navigator) {
        if (!sinks.contains(sink)) sinks.add(sink)
    }

    internal fun removeSink(sink: Navigator) {
        sinks.remove(sink)
    }

    /** Reports [event] without parameters. */
    @JvmStatic
    fun open(event: String) {
        Logger.log(event)
        for (sink in sinks) sink.open(event)
    }

    /** Reports [event] with its parameters. */
    @JvmStatic
    fun openWithParams(event: String, params: Map<String, *>?) {
        val values = toParams(params)
        if (values.isEmpty()) {
            open(event)
            return
        }
        Logger.log("$event $values")
        for (sink in sinks) sink.openWithParams(event, values)
    }

    /** Reports [event] with a single value, passed on under [VALUE_KEY]. */
    @JvmStatic
    fun openWithParams(event: String, value: String?) {
        openWithParams(event, toParams(value))
    }

    @JvmStatic
    fun dispatch(event: String) = open(event)

    /** Reports [event]; [params] is a map of parameters, or one value passed on under [VALUE_KEY]. */
    @JvmStatic
    fun dispatch(event: String, params: Any?) = openWithParams(event, toParams(params))

    @JvmStatic
    fun onEvent(event: String) = open(event)

    @JvmStatic
    fun onEvent(event: String, params: Any?) = openWithParams(event, toParams(params))

    /** Reports [event] with one key/value pair. */
    @JvmStatic
    fun onEvent(event: String, key: Any?, value: Any?) =
        openWithParams(event, if (key == null) emptyMap<String, String>() else mapOf(key.toString() to value.toString()))

    @JvmStatic
    fun pushEvent(event: String) = open(event)

    @JvmStatic
    fun track(event: String) = open(event)

    /** Reports [event]; [params] is a map of parameters, or one value passed on under [VALUE_KEY]. */
    @JvmStatic
    fun track(event: String, params: Any?) = openWithParams(event, toParams(params))

    @JvmStatic
    fun report(event: String) = open(event)

    /** Reports [event]; [params] is a map of parameters, or one value passed on under [VALUE_KEY]. */
    @JvmStatic
    fun report(event: String, params: Any?) = openWithParams(event, toParams(params))

    /** Counts one occurrence of [event] (reported like any event without parameters). */
    @JvmStatic
    fun count(event: String) = open(event)

    /** Reports [event] that the user set off himself (a tap, a page chosen); reported like any event. */
    @JvmStatic
    fun initiative(event: String) = open(event)

    @JvmStatic
    fun log(message: Any?) = Logger.log(message.toString())

    private fun toParams(params: Any?): Map<String, String> = when (params) {
        null -> emptyMap()
        is Map<*, *> -> LinkedHashMap<String, String>().also { out ->
            for ((k, v) in params) if (k != null) out[k.toString()] = v.toString()
        }
        else -> mapOf(VALUE_KEY to params.toString())
    }

    /** The dispatcher's log; `open` and `log` both write one line. */
    object Logger {
        @JvmStatic
        fun log(message: String) {
            Log.d(TAG, message)
        }

        @JvmStatic
        fun open(message: String) = log(message)
    }
}
