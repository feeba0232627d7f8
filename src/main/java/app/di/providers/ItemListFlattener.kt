/*
 * Unwraps ApiResponse data to its FeedItem list, calling parseDerivedValues on each item; missing
 * data or result yields an empty list.
 */
package app.di.providers

import io.reactivex.rxjava3.functions.Function

object ItemListFlattener : Function<Any, Any> {

    override fun apply(param: Any): Any {
        val result = (param as ApiResponse<*>).getData() as ResponseWrapper<*>?
        val list = ((result?.result as List<FeedItem>?) ?: return emptyList<FeedItem>())
        list.forEach {
            it.parseDerivedValues()
        }
        return list
    }
}
