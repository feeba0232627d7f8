package app.api.manager

/**
 * Holds the current implementation of a service; the facades that extend it
 * ([app.logging.LoggerImpl], [ad.flow.AdController], ...) delegate each call to [value]
 * and do nothing while none is set.
 */
open class ValueHolder<T> {

    @Volatile
    var value: T? = null
}
