/*
 * Waits 200 ms, posts 100 as the view model's download progress, then returns true.
 */
package app.networktest.ui

import kotlinx.coroutines.delay

class DelayLambda(val viewModel: NetworkTestViewModel) : suspend () -> Boolean {
    override suspend operator fun invoke(): Boolean {
        delay(200L)
        viewModel.downloadProgress.postValue(100f)
        return true
    }
}
