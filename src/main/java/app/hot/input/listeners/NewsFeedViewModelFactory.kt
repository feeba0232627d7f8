/*
 * Builds a NewsFeedViewModel with a new NewsApiHolder on each call. It throws
 * IllegalArgumentException for any requested class that NewsFeedViewModel is not assignable to.
 */
package app.hot.input.listeners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.news.config.NewsApiHolder
import app.util.codec.StringDecoder

class NewsFeedViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(NewsFeedViewModel::class.java)) {
            throw IllegalArgumentException(StringDecoder.decryptString(byteArrayOf(), 134))
        }

        // The unchecked cast only runs after the assignability check above has passed.
        @Suppress("UNCHECKED_CAST")
        return NewsFeedViewModel(
            repository = NewsApiHolder()
        ) as T
    }
}
