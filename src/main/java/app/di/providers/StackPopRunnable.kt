/*
 * An Action that pops the next page number from the owner's pending stack and publishes it to
 * pendingPage.
 */
package app.di.providers

import io.reactivex.rxjava3.functions.Action

class StackPopRunnable(private val owner: FeedSyncer) : Action {
    override fun run() {
        // 取出想要加载的页
        val next = owner.pendingIds.ids.let { stack ->
            if (stack.isNotEmpty()) {
                // A popped value that is not a Number, or a failed pop, becomes -1 and is then
                // dropped, the same as an empty stack.
                try {
                    (stack.pop() as Number).toInt()
                } catch (e: Exception) {
                    -1
                }
            } else {
                -1
            }
        }?.let { if (it >= 0) it else null }

        // Only non-negative page numbers are published.
        if (next != null) {
            // 请求该页
            owner.pendingPage.value = next
        }

    }
}
