/*
 * Progress button that inflates a layout holding a label, a progress bar and a play image, then
 * reads its default text and maximum from XML attributes. It starts fully filled, since the max,
 * secondary and primary progress all equal the maximum, which defaults to 100. Callers replace the
 * label with setContent, or with setProgress, which also moves the bar and shows a decoded prefix,
 * the value and a percent sign.
 */
package com.mc.cpyr.lib_camera.widget

import androidx.databinding.DataBindingUtil as AppConfig
import app.util.codec.ByteStrings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.camera.lib.preview.R
import app.ad.databinding.ProgressBaseBinding
import app.util.codec.StringDecoder

class PreviewProgressBtn @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: ProgressBaseBinding

    private var defaultContent: String

    private var maxProgress: Int

    init {
        binding = AppConfig.inflate(LayoutInflater.from(context), R.layout.preview_view_progress_btn, this, true)

        defaultContent = ""

        maxProgress = 100

        val ta = context.obtainStyledAttributes(attrs, R.styleable.PreviewProgressBtn)
        // When the attribute is absent, the label falls back to a string decoded by StringDecoder.
        defaultContent = ta.getString(R.styleable.PreviewProgressBtn_progress_default_content) ?: StringDecoder.decryptString(byteArrayOf(), 115)
        maxProgress = ta.getInt(R.styleable.PreviewProgressBtn_progress_max, 100)

        ta.recycle()

        binding.progressText.text =  defaultContent
        binding.progressBar.max = maxProgress
        binding.progressBar.secondaryProgress = maxProgress
        binding.progressBar.progress = maxProgress
    }

    fun setContent(content: String) {
        binding.progressText.text =  content
    }

    /**
     * Returns the label as currently shown, so after setContent or setProgress it gives that text.
     */
    fun getDefaultContent(): String {
        return binding.progressText.text.toString()
    }

    /**
     * Hiding uses INVISIBLE, so the image still keeps its space in the layout.
     */
    fun setPlayImgVisible(isShow: Boolean) {
        if (isShow) {
            binding.playImage.visibility = View.VISIBLE
        } else {
            binding.playImage.visibility = View.INVISIBLE
        }
    }

    fun setProgress(progress: Int) {
        binding.progressText.text =  "${ByteStrings.decode(byteArrayOf(), 96)}$progress%"
        binding.progressBar.progress = progress
    }


}
