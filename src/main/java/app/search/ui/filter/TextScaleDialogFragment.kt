/*
 * Shows a dialog with a three-step seek bar for choosing a text scale, seeded from the shared
 * TextScale instance. The save button turns the chosen step into a scale, stores it, and then
 * dismisses the dialog. onViewCreated relies on createBinding having run first, because binding is
 * a lateinit field set only there. Opening and destroying the view each log an event, and showing
 * it records a timestamp in the cache.
 */
package app.search.ui.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.util.codec.ByteStringDecoder
import app.links.textscale.TextScaleViewModel as TextScale

import app.util.codec.StringCodec
import app.hotsearch.cache.HotSearchCache
import app.lifecycle.support.EventDispatcher
import app.permission.ui.setDebouncedClickAction
import app.ui.binding2.TextScaleBindingBase
import app.common.ui.base.dialog.BaseDialogFragment
import android.view.WindowManager
import app.feature.poster.board.R

class TextScaleDialogFragment : BaseDialogFragment() {

    override val dimAmount: Int get() = 81

    override fun onClearViews() {}

    /**
     * Reading this before createBinding assigns it throws UninitializedPropertyAccessException,
     * and that applies to requireBinding too.
     */
    private lateinit var binding: TextScaleBindingBase

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // attachToRoot is false, so the view is returned unattached to container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.quavilor_dialog_choose_text_scale,
            container,
            false
        )
        return binding
    }

    override fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventDispatcher.Logger.open(ByteStringDecoder.decode(byteArrayOf(), 166))
        
        // Three scale steps: 0..2
        binding.seekBar.max = 2
        // Starts the bar at whatever step the shared TextScale currently reports.
        binding.seekBar.progress = TextScale.instance.currentProgress()
        binding.seekBar.setOnSeekBarChangeListener(TabSeekBarListener(this))
        
        // Progress is read at click time, so the step the listener last left is the one saved, and
        // the dialog closes only after the store write.
        binding.saveButton.setDebouncedClickAction {
            saveTextScale(binding.seekBar.progress)
            dismiss()
        }

        // Remember when this dialog was last shown
        HotSearchCache.instance.mmkv.encode(StringCodec.decode(byteArrayOf(), 57), System.currentTimeMillis())
    }

    /**
     * Maps a step to a scale and writes it to the store, for example progress 1 becomes
     * scaleFor(1).
     */
    fun saveTextScale(progress: Int) {
        val textScale = TextScale.instance
        val scale = textScale.scaleFor(progress)
        textScale.store.putScale(scale)
    }

    /** The dialog's binding, for the seek bar listener. */
    fun requireBinding(): TextScaleBindingBase = binding

    companion object {
        private val TAG = StringCodec.decode(byteArrayOf(), 218)
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        EventDispatcher.Logger.open(StringCodec.decode(byteArrayOf(), 31))
    }
}
