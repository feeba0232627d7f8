package common.ui.text.size

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.lifecycle.Observer
import app.links.textscale.TextScaleViewModel

/**
 * Keeps [view]'s text size at its base size times the app's text scale ([TextScaleViewModel]): the base size is
 * the view's own size until [setTextSize] gives one in sp; while attached the view follows scale changes.
 * [context], [attrs] and [defStyleAttr] are those the view was built with.
 */
class TextDelegate(
    private val view: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) {
    private var baseSize: Float = view.textSize
    private var unit: Int = TypedValue.COMPLEX_UNIT_PX
    private var scale: Float = TextScaleViewModel.getScale().scaleLiveData().value ?: 1f

    init { apply() }

    private val scaleObserver = Observer<Float?> { value ->
        val newScale = value ?: 1f
        if (newScale != scale) {
            scale = newScale
            apply()
        }
    }

    /** Sets the base text size in sp; the view shows it scaled. */
    fun setTextSize(size: Float) {
        baseSize = size
        unit = TypedValue.COMPLEX_UNIT_SP
        apply()
    }

    /** Starts following the app's text scale (the view was attached to a window). */
    fun attach() {
        TextScaleViewModel.getScale().scaleLiveData().observeForever(scaleObserver)
    }

    /** Stops following the text scale (the view was detached). */
    fun detach() {
        TextScaleViewModel.getScale().scaleLiveData().removeObserver(scaleObserver)
    }

    private fun apply() {
        view.setTextSize(unit, baseSize * scale)
    }
}
