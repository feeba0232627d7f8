/*
 * Inflates the camera_ad_style2 layout through data binding and hands its views to the
 * AbstractItemBinder slots. createContentView stores the binding, and each create* getter then
 * reads one view from it, so createContentView has to run before any getter.
 */
package ads.camera.style

import ad.view.AbstractItemBinder
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ad.databinding.AdContentBaseBinding
import app.ad.manager.model.AdBanner
import app.camera.face.compress.CameraAdLayouts

class CameraAdStyle2Holder : AbstractItemBinder() {
    lateinit var binding: AdContentBaseBinding
    /**
     * Passing false for attachToRoot means parent only supplies layout params, and the returned
     * root is not yet added to it.
     */
    override fun createContentView(context: Context, parent: ViewGroup, ad: AdBanner): View =
        DataBindingUtil.inflate<AdContentBaseBinding>(
            LayoutInflater.from(context),
            CameraAdLayouts.camera_ad_style2, parent, false
        ).also { binding = it }.root

    override fun createContainerView(): ViewGroup = binding.containerLayout
    override fun createTitleView(): TextView = binding.buttonText
    override fun createSubtitleView(): TextView = binding.descText
    override fun createIconView(): ImageView = binding.starImage
    override fun createFooterView(): TextView = binding.titleText
    override fun createActionView(): View = binding.logoImage
}
