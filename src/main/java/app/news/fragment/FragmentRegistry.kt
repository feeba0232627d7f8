package app.news.fragment

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.functions.BiFunction
import ad.code.model.AppConfig

object FragmentRegistry {
    // Creates the news fragment from a mode (0 for single instance, else 1) and its params
    var factory: BiFunction<Int, Params, Fragment>? = null

    class Params(val request: AppConfig, val isPreload: Boolean, val forceNew: Boolean) {
        var showToolbar: Boolean = false
    }
}
