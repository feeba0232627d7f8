/*
 * Creates the refresh package's NewsListViewModel, each time with a new NativeBootstrap as its
 * repository.
 */
package app.list.refresh

import app.news.config.NativeBootstrap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import O000OOO0.oo0O0O.oOooo0Oo
import app.list.refresh.NewsListViewModel as NewsSingleViewModel

/**
 * NewsSingleFragment 的 ViewModel 工厂类
 */
class NewsSingleViewModelFactory() : ViewModelProvider.Factory {

    /**
     * isAssignableFrom also matches supertypes such as ViewModel; any other class throws
     * IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        when {
            modelClass.isAssignableFrom(NewsSingleViewModel::class.java) ->
                return NewsSingleViewModel(NativeBootstrap()) as T
            else -> throw IllegalArgumentException(oOooo0Oo.ooOo0o00(byteArrayOf(), 18))
        }
    }
}
