/*
 * Suspending task that runs the delay probe, then posts download progress 30 and returns true.
 */
package app.networktest.ui

class GetTaskDataLambda(private val viewModel: NetworkTestViewModel) :
    suspend () -> Boolean {


    override suspend operator fun invoke(): Boolean {
        viewModel.testNetDelay()
        viewModel.downloadProgress.postValue(30f)
        return true
    }
}
