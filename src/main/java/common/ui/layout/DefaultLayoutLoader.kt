/*
 * Builds the fallback native ad layout in code for the AbstractItemBinder base. createContentView
 * builds the view tree and stores its media frame, logo, title and body views in fields. The
 * create*View getters only return those fields, so they give null until createContentView has run,
 * and after a later call they give its newest views.
 */
package common.ui.layout

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ad.view.AbstractItemBinder
import app.ad.manager.model.AdBanner

/**
 * The layout a native ad gets when its caller names none: the network's media view on top, then the network logo,
 * the title and the body text in a row below.
 */
class DefaultLayoutLoader : AbstractItemBinder() {

    private var mediaLayout: FrameLayout? = null
    private var logoView: ImageView? = null
    private var titleView: TextView? = null
    private var bodyView: TextView? = null

    override fun createContentView(context: Context, container: ViewGroup, adBanner: AdBanner): View {
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val media = FrameLayout(context)
        root.addView(
            media,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )

        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        val logo = ImageView(context)
        // The logo starts GONE, so it takes no room in the row until it is made visible.
        logo.visibility = View.GONE
        row.addView(logo, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val texts = LinearLayout(context)
        texts.orientation = LinearLayout.VERTICAL
        val title = TextView(context)
        val body = TextView(context)
        texts.addView(title)
        texts.addView(body)
        // Width 0 with weight 1 makes the text column fill the row width the logo leaves.
        row.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(row)

        // Overwrites the views of any earlier call; the getters below read these fields.
        mediaLayout = media
        logoView = logo
        titleView = title
        bodyView = body
        return root
    }

    /**
     * The media frame is left empty here.
     */
    override fun createContainerView(): ViewGroup? = mediaLayout

    override fun createBitmapView(): ImageView? = logoView

    override fun createTitleView(): TextView? = titleView

    override fun createSubtitleView(): TextView? = bodyView
}
