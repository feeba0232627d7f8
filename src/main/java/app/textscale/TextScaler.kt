/*
 * Scales a TextView's text size by a shared factor from TextScaleViewModel. The constructor reads
 * the base size in pixels from the TextScale styleable, falling back to the view's current size.
 * observeScale then subscribes scaleObserver, tied to the activity's lifecycle when one is found.
 */
package app.textscale

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.R
import app.links.textscale.TextScaleViewModel

class TextScaler(val textView: TextView, context: Context, attrs: AttributeSet?, defStyle: Int) {
    var baseTextSize = 1f
    var textSizeUnit = 0
    var scale = 1f

    init {
        context.obtainStyledAttributes(attrs, R.styleable.TextScale, defStyle, 0).apply {
            baseTextSize = getDimension(R.styleable.TextScale_android_textSize, 0f)
            // 单位 0 即 TypedValue.COMPLEX_UNIT_PX，与 getDimension 返回的像素值一致
            textSizeUnit = 0
            recycle()
        }

        // A missing attribute reads as 0f and falls back here to the view's current textSize.
        if (baseTextSize < 1f) baseTextSize = textView.textSize
    }

    val scaleObserver = Observer<Float> {
        scale = it
        // For example, a 40px base at scale 1.5 sets 60px.
        textView.setTextSize(textSizeUnit, baseTextSize * scale)
    }

    fun observeScale() {
        // Only one ContextWrapper level is unwrapped, so an activity wrapped more deeply yields
        // null.
        val act = textView.context.let {
            when (it) {
                is FragmentActivity -> it
                is ContextWrapper -> it.baseContext as? FragmentActivity
                else -> null
            }
        }
        if (act != null) {
            TextScaleViewModel.scale.getScale().observe(act, scaleObserver)
        } else {
            // Without a lifecycle owner, the observer stays registered until removeObserver is
            // called.
            TextScaleViewModel.scale.getScale().observeForever(scaleObserver)
        }
    }
}
