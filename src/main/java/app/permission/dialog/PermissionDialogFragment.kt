/*
 * Dialog fragment that inflates its layout, fills two text views from its arguments, and attaches
 * two click listeners that share its content field. Both listeners pass content to PrefsHelper and
 * then dismiss the dialog, so content must be non-null whenever either view is clicked. Its size
 * is fixed at 311 by 361 density-independent units, converted to pixels.
 */
package app.permission.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.util.codec.ReflectiveCalls
import app.util.codec.StringDecoder
import app.base.di.baseAppComponent
import app.base.ui.common.widget.drawable.shape.LoadingDrawable
import app.common.ui.base.dialog.BaseDialogFragment
import app.ui.LandingLayoutIds
import app.ui.binding.ImageTextsBinding
import app.util.codec.StringCipher

class PermissionDialogFragment : BaseDialogFragment() {
    lateinit var binding: ImageTextsBinding
    @JvmField
    var content: String? = ""

    companion object {
        init {
            // Results are discarded.
            StringCipher.decode(byteArrayOf(), 243)
            StringDecoder.decode(byteArrayOf(), 69)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, LandingLayoutIds.scenes_permission_dialog, container, false)
        val bundle = this.arguments
        if (bundle != null) {
            // Each text is applied only when its argument is present, so the layout's own text
            // otherwise stays.
            val primaryText = bundle.getString(StringDecoder.decode(byteArrayOf(), 218));
            if (primaryText != null) {
                binding.actionView.text = primaryText
            }
            val secondaryText = bundle.getString(StringCipher.decode(byteArrayOf(), 113));
            if (secondaryText != null) {
                binding.titleView.text = secondaryText
            }
        }
        // Both listeners keep a reference to this fragment rather than a copy of content.
        binding.subtitleView.setOnClickListener(OpenSettingsClickListener(this))
        binding.iconView.setOnClickListener(SaveClickListener(this))
        return binding
    }

    override fun createBackground(): Drawable {
        return LoadingDrawable(context, 0)
    }

    override fun getDialogWidth(): Int {
        val resources = baseAppComponent.context().resources
        // Adding 0.5 before truncating rounds to the nearest pixel: density 2.75 gives 855.25 +
        // 0.5 = 855.75, which becomes 855.
        return (ReflectiveCalls.resolveMetrics(byteArrayOf(), 117, resources).density * 311.0f + 0.5f).toInt()
    }

    override fun getDialogHeight(): Int {
        val resources = baseAppComponent.context().resources
        return (ReflectiveCalls.resolveMetrics(byteArrayOf(), 117, resources).density * 361.0f + 0.5f).toInt()
    }

    override fun onLayoutFinished() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
