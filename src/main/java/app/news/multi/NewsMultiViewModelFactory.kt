/*
 * Builds the NewsListViewModel used by NewsMultiFragment, giving each new instance its own
 * NativeBootstrap.
 */
package app.news.multi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.news.config.NativeBootstrap

/**
 * MultiPage ViewModel Factory
 */
class NewsMultiViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(c: Class<T>): T {
        // Throws for any requested class that NewsListViewModel cannot be assigned to.
        if (!c.isAssignableFrom(NewsListViewModel::class.java)) {
            throw IllegalArgumentException(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 84))
        }
        @Suppress("UNCHECKED_CAST")
        return NewsListViewModel(NativeBootstrap()) as T
    }
}
