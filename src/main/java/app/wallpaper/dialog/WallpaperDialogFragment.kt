/*
 * Shows an animation in a dialog with no dimming behind it, sized to wrap its content over a
 * rounded background. createBinding inflates and stores the binding, onActivityCreated uses it to
 * load, start and listen to the animation, and onStart clears the window dim.
 */
package app.wallpaper.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.ui.base.dialog.BaseDialogFragment
import app.base.ui.common.widget.drawable.shape.LoadingDrawable
import app.util.codec.StringDecoder
import app.wallpaper.databinding.LottieBinding
import common.utils.ResourceUtils

class WallpaperDialogFragment : BaseDialogFragment() {
    
    /**
     * This is set in createBinding, which must run before onActivityCreated reads it.
     */
    lateinit var binding: LottieBinding
    
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = LottieBinding.inflate(inflater, parent, false)
        return binding
    }
    
    override fun getLayoutSize(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
    
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        
        // The animation named by a decoded string is loaded and started, and a listener holding
        // this fragment is attached.
        binding.animationView.setAnimation(StringDecoder.decryptString(byteArrayOf(), 70))
        binding.animationView.playAnimation()
        binding.animationView
                .addAnimatorUpdateListener(DialogAnimatorUpdateListener(this))
    }
    
    override fun onStart() {
        super.onStart()
        // no dimming behind the dialog
        val window = dialog?.window
        val params = window?.attributes
        params?.dimAmount = 0f
        // Writing the attributes back is what applies the change, and nothing happens when there
        // is no dialog or window.
        window?.attributes = params
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    override fun getBackgroundDrawable(): Drawable {
        return LoadingDrawable(context, 0xCC222222.toInt())
                .apply {
                    // The 10 dp radius is converted to pixels and skipped when there is no
                    // context.
                    context?.let { setRadius(ResourceUtils.dpToPx(it, 10)) }
                }
    }
    
    override fun onDialogDismiss() {
    }
}
