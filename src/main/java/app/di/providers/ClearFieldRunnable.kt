/*
 * An RxJava Action that, when run, sets the owner fragment's disposable to null.
 */
package app.di.providers

import io.reactivex.rxjava3.functions.Action

class ClearFieldRunnable(private val owner: NewsFeedTabFragment) : Action {
    override fun run() {
        owner.disposable = null
    }
}
