package app.cleanup.appmanager

import android.animation.ValueAnimator
import android.view.View
import app.base.env.BaseAppProvider
import app.util.res.ResourceHelper
import ro.brarolix.appmanager.AppManagerActivity

/**
 * Listener for search focus animation.
 * Animates the search input width and swaps the visible buttons once it ends.
 */
class FocusAnimListener(
    val host: AppManagerActivity
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (host.searchInput.isFocused) {
            // Hide buttons and show close button after the animation
            val showHideButtons = {
                host.uninstallButton.visibility = View.GONE
                host.searchButton.visibility = View.GONE
                host.searchCloseButton.visibility = View.VISIBLE
            }

            // Calculate target width dimensions (dp to px)
            val startResources = BaseAppProvider.baseAppComponent.getApplication().resources
            val initialWidth = (ResourceHelper.displayMetricsOf(ByteArray(0), 117, startResources).density * 120f + 0.5f).toInt()
            val endResources = BaseAppProvider.baseAppComponent.getApplication().resources
            val endWidth = (ResourceHelper.displayMetricsOf(ByteArray(0), 117, endResources).density * 333f + 0.5f).toInt()

            // Create expanding animation
            ValueAnimator.ofInt(initialWidth, endWidth).apply {
                duration = 400L
                addUpdateListener(WidthUpdateListener(host))
                addListener(LoadResult(showHideButtons))
            }.start()
        }
    }
}
