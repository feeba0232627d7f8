package app.cleanup.appmanager

import android.animation.ValueAnimator
import android.view.View
import app.base.di.AppComponentHolder
import app.util.codec.ResourceDecoder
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
            val startResources = AppComponentHolder.baseAppComponent.getApplication().resources
            val initialWidth = (ResourceDecoder.DisplayMetricsFromBytes(ByteArray(0), 117, startResources).density * 120f + 0.5f).toInt()
            val endResources = AppComponentHolder.baseAppComponent.getApplication().resources
            val endWidth = (ResourceDecoder.DisplayMetricsFromBytes(ByteArray(0), 117, endResources).density * 333f + 0.5f).toInt()

            // Create expanding animation
            ValueAnimator.ofInt(initialWidth, endWidth).apply {
                duration = 400L
                addUpdateListener(WidthUpdateListener(host))
                addListener(LoadResult(showHideButtons))
            }.start()
        }
    }
}
