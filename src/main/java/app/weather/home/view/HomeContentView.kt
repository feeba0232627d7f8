package app.weather.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Holds the weather home's content page; [refresh] asks the page to reload its data through
 * [onRefresh], which the home sets.
 */
class HomeContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** Reloads the content; set by the page that fills this view. */
    var onRefresh: (() -> Unit)? = null

    /** Reloads the content shown here. */
    fun refresh() {
        onRefresh?.invoke()
    }
}
