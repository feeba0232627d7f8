package app.download.progress

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.camera.face.compress.FaceTypeStore
import app.common.base.core.ui.state.ProgressState
import app.common.ui.base.dialog.BaseDialogFragment
import app.logging.Log2 as Logger
import app.photo.ui.binding.LoadingResultBindingBase
import app.util.codec.StringCodec
import cn.kfandroidqf.kztctssquare.R
import com.bumptech.glide.Glide

/**
 * Full-screen wait while the chosen face photo is compressed and sent: the photo, a progress bar that runs up to
 * 99 %, and the result code once the progress has ended and the face result has come in (or the user leaves).
 */
class LoadingResultDialog : BaseDialogFragment() {

    private lateinit var binding: LoadingResultBindingBase

    /** The user is leaving: the dialog does not finish by itself meanwhile. */
    var closing = false

    /** The progress animation has reached its end. */
    var progressFinished = false

    /** The face result has come in. */
    private var resultReady = false

    private var animator: ValueAnimator? = null

    fun getBinding(): LoadingResultBindingBase = binding

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.photo_magic_dialog_loading_result, container, false)
        return binding
    }

    override fun getBackgroundDrawable(): Drawable? = ColorDrawable(Color.WHITE)

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initView() {
        isCancelable = false
        val path = arguments?.getString(StringCodec.decode(byteArrayOf(), 102))
        if (!path.isNullOrEmpty()) {
            Glide.with(this).load(path).into(binding.scanFaceImage)
        }
        binding.backButton.setOnClickListener {
            closing = true
            animator?.cancel()
            dismissAllowingStateLoss()
            requireActivity().finish()
        }
    }

    override fun initData() {
        FaceTypeStore.listeners.observe(viewLifecycleOwner, Observer { state ->
            if (state is ProgressState.Success) {
                resultReady = true
                finishIfReady()
            }
        })
        startProgress()
    }

    private fun startProgress() {
        animator = ValueAnimator.ofInt(0, 99).apply {
            duration = PROGRESS_DURATION
            interpolator = LinearInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Int
                binding.scanProgressBar.progress = value
                binding.scanProgressText.text = "$value%"
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    progressFinished = true
                    finishIfReady()
                }
            })
            start()
        }
    }

    /** Closes with a result once the progress has ended and the result is there, unless the user is leaving. */
    fun finishIfReady() {
        if (closing || !progressFinished || !resultReady || !isAdded) {
            return
        }
        binding.scanProgressBar.progress = 100
        setResult(Activity.RESULT_OK)
        dismissAllowingStateLoss()
    }

    override fun releaseResources() {
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        animator = null
    }

    companion object {
        private const val PROGRESS_DURATION = 5000L

        val logger = Logger.getLogger(LoadingResultDialog::class.java.simpleName)
    }
}
