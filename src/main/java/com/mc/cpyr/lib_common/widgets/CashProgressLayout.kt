/*
 * Shows an animated cash progress bar whose layout, inflated through data binding, reads this
 * view's ObservableField values. Setting mMoney updates the progress and replays a one-second
 * count-up animation. Setting mMax builds the remaining-amount label and the maximum progress from
 * the current mMoney, so set mMoney first for the label to be current.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField

import app.common.core.lib.RLayout
import app.common.core.lib.RStyleable
import app.award.progress.AwardProgress
import app.ui.databinding4.CashProgressBinding
import app.core.base.ui.widgets.ProgressAnimatorListener
import app.util.text.StringBuildHelper
import app.util.codec.StringDecoder

class CashProgressLayout : RelativeLayout {
    // 进度
    var mProgress = ObservableField<Int>(0)

    // 总
    var sMAX = ObservableField<String>()

    // 最大进度
    var mMaxProgress = ObservableField<Int>(0)

    // 最大值
    var mMax = 100
        set(value) {
            // The label text is for the amount still needed: with mMax set to 100 and mMoney at
            // 40, it is built from 60.
            val needString = AwardProgress.ensureAward().getDisplayText(value - mMoney)
            val builder = StringBuilder()
            StringBuildHelper.appendDecoded(byteArrayOf(), 172, builder, needString)
            sMAX.set(builder.append(StringDecoder.decode(byteArrayOf(), 219)).toString())
            // The bar's maximum sits 30 below the given value: 100 gives 70.
            mMaxProgress.set(value - 30)
        }
    var mMode = ObservableField<Int>(0)
    var progressAnimator: ValueAnimator? = null
    var mMoney = 0f
        set(value) {
            field = value
            mProgress.set(value.toInt())
            // toInt truncates, so 42.7f gives progress 42.
            val progress = value.toInt()
            // Ends any running animation first so two animators never drive the bar at once.
            progressAnimator?.end()
            // A progress of zero or less sets the field but starts no animation.
            if (progress > 0) {
                val animator = ValueAnimator.ofInt(0, progress)
                progressAnimator = animator
                animator.duration = 1_000
                animator.interpolator = DecelerateInterpolator()
                animator.repeatCount = 0
                animator.addUpdateListener(ProgressAnimatorListener(this))
                animator.start()
            }
        }
    lateinit var binding: CashProgressBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            RLayout.libcommon_layout_cash_progress, this, true
        )
        // Hands this view to the binding so the layout can observe its fields.
        binding.progressLayout = this
        var typedArray: TypedArray? = null
        try {
            typedArray = context.obtainStyledAttributes(attrs, RStyleable.CashProgressLayout)
            // The mode attribute defaults to 0 when absent. A failed read is only printed, and
            // recycle in finally frees the array either way.
            this.mMode.set(typedArray.getInt(RStyleable.CashProgressLayout_mode, 0))
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            typedArray?.recycle()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 66)
        }
    }
}
