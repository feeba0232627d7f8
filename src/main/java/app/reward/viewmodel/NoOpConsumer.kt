/*
 * A singleton consumer that ignores every value it receives.
 */
package app.reward.viewmodel

import io.reactivex.rxjava3.functions.Consumer

object NoOpConsumer : Consumer<Any> {
    override fun accept(message: Any) {
    }

}
