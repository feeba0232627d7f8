/*
 * Contract for building the view that shows an AdBanner inside a container.
 */
package ad.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.manager.model.AdBanner

interface ViewCreator {
    fun createView(context: Context, container: ViewGroup, contentView: AdBanner): View;

}
