/*
 * Keeps one shared observable NewsState. updateState writes only while the value is unset or
 * EMPTY, so the first other state stays.
 */
package app.news.dialog

import app.base.state.ObservableValue
import com.tz.gg.zz.lock.empty.NewsState

object NewsStateHolder {

    @JvmField
    var newsState: ObservableValue<NewsState> = ObservableValue()

    @JvmStatic
    fun updateState(state: NewsState) {
        if (newsState.value == null || newsState.value == NewsState.EMPTY) {
            newsState.value = state
        }
    }
}
