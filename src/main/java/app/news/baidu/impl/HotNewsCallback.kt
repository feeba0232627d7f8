/*
 * Bridges a Consumer callback to a suspended coroutine by resuming it with the accepted value cast
 * to a list response.
 */
package app.news.baidu.impl

import ad.callback.ApiResponse
import ad.callback.Consumer
import app.ui.model.ActionItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class HotNewsCallback<T>(private val continuation: Continuation<ApiResponse<List<ActionItem>>>) : Consumer<T> {
    override fun accept(t: T) {
        continuation.resume(t as ApiResponse<List<ActionItem>>)
    }
}
