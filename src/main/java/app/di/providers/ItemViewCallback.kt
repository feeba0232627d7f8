/*
 * Receives a view event from an AdCardBase holder; the view may be null.
 */
package app.di.providers

import android.view.View

interface ItemViewCallback {
    fun onViewEvent(holder: AdCardBase, view: View?)
}
