package app.ad.manager.model

import ad.callback.BiConsumer
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup

/**
 * One loaded native ad, ready for a layout ([ad.view.ViewCreator]) to show: its texts ([title], [body], the button
 * text [url]), the icon address [label], the network logo [icon], the network's media [view] and how it is to be
 * rendered ([renderType]; 4: a fixed-size view of [width] x [height] pixels, scaled into the slot).
 * Once a layout has bound its views, [renderView] hands them to the network (so it counts shows and clicks);
 * [clickListener] hears clicks on the layout's action button.
 */
class AdBanner(
    @JvmField val id: Int,
    @JvmField val title: String,
    @JvmField val body: String,
    @JvmField val view: View,
    @JvmField val renderType: Int,
    @JvmField val imageList: List<String>?,
    @JvmField val url: String,
    @JvmField val label: String,
    @JvmField val icon: Bitmap?,
) {
    /** Width of the ad's view in pixels; 0 when the network gives none. */
    @JvmField
    var width: Int = 0

    /** Height of the ad's view in pixels; 0 when the network gives none. */
    @JvmField
    var height: Int = 0

    /** Registers the bound views (the layout's container and its clickable views) with the ad network. */
    @JvmField
    var renderView: BiConsumer<in ViewGroup, in List<View?>>? = null

    /** Called on a click of the layout's action button. */
    @JvmField
    var clickListener: View.OnClickListener? = null

    /** The registration of the bound views, [renderView]. */
    val containerViews: BiConsumer<in ViewGroup, in List<View?>>?
        get() = renderView

    /** How the slot lays the ad out: the [renderType]. */
    val layout: Int
        get() = renderType

    /** The content width that the slot scales the ad from: [width]. */
    val position: Int
        get() = width

    /** The content height that the slot scales the ad from: [height]. */
    val visibility: Int
        get() = height
}
