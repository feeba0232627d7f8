/*
 * Kotlin alias, so this package can call ad.callback.Consumer ValueConsumer.
 */
package app.sdk.ad.callback

typealias ValueConsumer<T> = ad.callback.Consumer<T>
