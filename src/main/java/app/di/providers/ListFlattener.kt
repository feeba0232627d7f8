/*
 * Rx mapper that unwraps a list-state payload into feed items, parsing each item's derived values.
 * A null wrapper or result yields an empty list.
 */
package app.di.providers

object ListFlattener : io.reactivex.rxjava3.functions.Function<Any, Any> {
    override fun apply(source: Any): Any {
        val wrapper = (source as ListStateSource<*>).payload as ResponseWrapper<List<FeedItem>>?
        val entries = wrapper?.result?.let {
            // onEach mutates each entry in place and returns the same list.
            it.onEach { entry -> entry.parseDerivedValues() }
        }
        return entries ?: listOf<FeedItem>()
    }
}
