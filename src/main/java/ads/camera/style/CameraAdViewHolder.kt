/*
 * Supplies the views of one ad card to AbstractItemBinder. createContentView inflates the card
 * layout into binding without attaching it to the parent group, and every other override hands
 * back a child view of that same binding.
 */
package ads.camera.style

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ad.manager.model.AdBanner
import ad.view.AbstractItemBinder
import app.camera.face.compress.CameraAdLayouts
import app.ad.databinding.CardAdBaseBinding
import androidx.databinding.DataBindingUtil

class CameraAdViewHolder constructor(type: Int, style: Int) : AbstractItemBinder() {

    /**
     * Only createContentView assigns this, so calling any other override before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CardAdBaseBinding

    override fun createActionView(): View = binding.iconImage

    override fun createContainerView(): ViewGroup = binding.containerLayout

    override fun createContentView(context: Context, group: ViewGroup, styleThree: AdBanner): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            CameraAdLayouts.camera_ad_waterfall_style,
            group,
            false
        )
        return binding.root
    }

    override fun createTitleView(): TextView = binding.actionText

    override fun createFooterView(): TextView = binding.titleText
}
