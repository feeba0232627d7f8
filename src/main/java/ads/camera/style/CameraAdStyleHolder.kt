/*
 * Inflates the camera_ad_style layout into a DataBindingBase and exposes its views as the
 * AbstractItemBinder slots. createContentView saves the binding, which every create* getter
 * depends on, so it must be called first.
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
import app.ad.databinding.DataBindingBase
import app.ad.manager.model.AdBanner
import app.camera.face.compress.CameraAdLayouts

class CameraAdStyleHolder : AbstractItemBinder() {
    lateinit var binding: DataBindingBase
    override fun createContentView(context: Context, parent: ViewGroup, ad: AdBanner): View =
        DataBindingUtil.inflate<DataBindingBase>(
            LayoutInflater.from(context),
            CameraAdLayouts.camera_ad_style, parent, false
        ).also { binding = it }.root

    override fun createContainerView(): ViewGroup = binding.containerLayout
    /**
     * Unlike the style2 and style3 holders, each slot here takes the view of the matching name.
     */
    override fun createTitleView(): TextView = binding.titleText
    override fun createSubtitleView(): TextView = binding.subtitleText
    override fun createIconView(): ImageView = binding.iconImage
    override fun createFooterView(): TextView = binding.footerText
    override fun createActionView(): View = binding.actionView
}
