/*
 * Records the starting pixel text size of each TextView under a root view and rescales them when
 * the shared scale LiveData changes. track collects the sizes and applies the current scale at
 * once. It also installs an attach-state listener that subscribes scaleObserver while the view is
 * attached, tied to the hosting FragmentActivity's lifecycle when one is found. scaleObserver
 * multiplies each recorded size by the new scale, so repeated changes never compound. After each
 * pass it notifies the optional listener once.
 */
package app.ui.textscale

import android.content.ContextWrapper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.links.textscale.TextScaleViewModel
import java.lang.ref.WeakReference

/**
 * Tracks TextViews within a view hierarchy and applies the global text scale from TextScaleViewModel.
 */
class TextScaler {

    /** Listener for events during text scaling. */
    interface Listener {
        fun onTextScaled(textView: TextView, scaledSize: Float)
        fun onScaleApplied()
    }

    var listener: Listener? = null

    /**
     * Each view maps to the pixel size read when it was collected. Insertion order sets the order
     * of onTextScaled callbacks.
     */
    val originalSizes = LinkedHashMap<View, Float>()
    var scale: Float = 1f
    /**
     * Each top-level collectTextViews call increments this. track only collects while it is zero
     * or less, so later track calls skip collection.
     */
    var skipDepth: Int = 0

    val scaleObserver = object : Observer<Float?> {
        override fun onChanged(value: Float?) {
            // Equal values are skipped, so the call from track does nothing when the scale is
            // unchanged. Example: scale 1.5 on a view recorded at 20px gives 30px, whatever scale
            // was applied before.
            if (value == scale) return
            scale = value!!
            originalSizes.forEach { (view, originalSize) ->
                if (view is TextView) {
                    val scaledSize = originalSize * scale
                    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledSize)
                    listener?.onTextScaled(view, scaledSize)
                }
            }
            listener?.onScaleApplied()
        }
    }

    /**
     * Starts tracking TextViews in the view and applies current scale.
     */
    fun track(view: View) {
        if (skipDepth <= 0) collectTextViews(view)
        // Falls back to 1 when the LiveData holds no value yet.
        val scaleValue = TextScaleViewModel.getScale().scaleLiveData().value ?: 1f
        scaleObserver.onChanged(scaleValue)
        // Attach listener for lifecycle-aware observing
        if (attachListener?.viewRef?.get() != view) {
            val listener = ViewAttachListener(view)
            attachListener = listener
            view.addOnAttachStateChangeListener(listener)
            // A view that is already attached gets no attach callback, so subscribe immediately.
            if (view.isAttachedToWindow) listener.onViewAttachedToWindow(view)
        }
    }

    var attachListener: ViewAttachListener? = null

    inner class ViewAttachListener(view: View) : View.OnAttachStateChangeListener {
        val viewRef: WeakReference<View> = WeakReference(view)
        override fun onViewAttachedToWindow(v: View) {
            val context = v.context
            // Unwraps at most one ContextWrapper level. Without an activity, the observer is added
            // forever and only removed on detach.
            val lifecycleOwner =
                when (context) {
                    is FragmentActivity -> context
                    is ContextWrapper -> (context.baseContext as? FragmentActivity)
                    else -> null
                }
            if (lifecycleOwner != null) {
                TextScaleViewModel.getScale()
                    .scaleLiveData()
                    .observe(lifecycleOwner, scaleObserver)
            } else {
                TextScaleViewModel.getScale().scaleLiveData().observeForever(scaleObserver)
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            TextScaleViewModel.getScale().scaleLiveData().removeObserver(scaleObserver)
        }
    }

    /**
     * Scans view hierarchy and records original sizes of TextViews.
     */
    fun collectTextViews(view: View, isChild: Boolean = false) {
        // Only the outermost call increments skipDepth; recursive calls pass isChild = true.
        if (!isChild) ++skipDepth
        // Nested groups recurse, and only TextView leaves have their size recorded.
        when (view) {
            is ViewGroup -> {
                for (i in 0 until view.childCount) {
                    collectTextViews(
                        view.getChildAt(i),
                        true,
                    )
                }
            }
            is TextView -> {
                val size = view.textSize
                val id = view.id
                originalSizes[view] = size
            }
        }
    }
}
