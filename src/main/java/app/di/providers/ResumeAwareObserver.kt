/*
 * A LiveData observer that retries the view model's pending page when a non-negative Int arrives
 * while the fragment is resumed.
 */
package app.di.providers

import androidx.lifecycle.Observer

class ResumeAwareObserver<T>(private val fragment: NewsFeedFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val id: Int? = value as Int?
        if (!fragment.isResumed) return
        if (id != null && id >= 0) {

                fragment.viewModel.retryPendingPage()
            }

    }
}
