/*
 * Handles a click by starting a 400 ms animator that runs from 333 to 120 density-scaled pixels.
 * WidthAnimatorUpdater receives each frame, and LoadResult wraps the callback that resets the
 * search input and the buttons.
 */
package app.cleanup.appmanager

import android.animation.ValueAnimator
import android.view.View
import app.util.codec.ResourceDecoder
import app.base.di.AppComponentHolder
import ro.brarolix.appmanager.AppManagerActivity

/**
 * Runs a width animation and, when it ends, clears the search input,
 * restores the buttons and hides the keyboard.
 */
class SearchClearClickListener(
    val host: AppManagerActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        // This lambda is only built here and handed to LoadResult below, so none of these view
        // changes happen at click time, only when the callback is invoked.
        val onAnimationEndCallback = {
            AppManagerActivity.getSearchInput(host).apply {
                clearFocus()
                setText("")
            }
            AppManagerActivity.getUninstallButton(host).visibility = View.VISIBLE
            AppManagerActivity.getSearchCloseButton(host).visibility = View.GONE
            AppManagerActivity.getSearchButton(host).visibility = View.VISIBLE
            val rootView = host.window?.peekDecorView()
            host.hideKeyboard(rootView?.windowToken)
        }

        // Each value is a dp-to-pixel conversion rounded to the nearest pixel: at density 2.0, 333
        // × 2 + 0.5 = 666.5 truncates to 666, and 120 × 2 + 0.5 gives 240.
        ValueAnimator.ofInt(
            (333 * ResourceDecoder.DisplayMetricsFromBytes(
                byteArrayOf(), 117, AppComponentHolder.baseAppComponent.application.resources
            ).density + 0.5f).toInt(),
            (120 * ResourceDecoder.DisplayMetricsFromBytes(
                byteArrayOf(), 117, AppComponentHolder.baseAppComponent.application.resources
            ).density + 0.5f).toInt()
        ).apply {
            duration = 400L
            addUpdateListener(WidthAnimatorUpdater(host))
            addListener(LoadResult(onAnimationEndCallback))
        }.start()
    }
}
