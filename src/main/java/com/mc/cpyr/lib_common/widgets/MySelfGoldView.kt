/*
 * Shows a title and a gold balance in one text colour taken from XML. setGoldNum looks for a
 * LifecycleOwner tagged on this view or its nearest tagged ancestor. It then animates the gold
 * text, through an AnimatorController tied to that owner, from the current AwardProgress value to
 * that value plus the amount. The amount is added to AwardProgress whether or not an owner was
 * found.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.runtime.R

import app.common.core.lib.RId
import app.common.core.lib.RLayout
import app.common.core.lib.RStyleable
import animation.lifecycle.AnimatorController
import app.award.progress.AwardProgress
import app.core.base.ui.widgets.BalanceObserveBlock
import app.logging.Log2 as Log

//我的view
class MySelfGoldView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    var myselfTitle: AppCompatTextView

    var myselfGold: AppCompatTextView
    var color = 0

    private val log: Log.Logger
        private get() = Log.getLogger(MySelfGoldView::class.java.simpleName)

    init {
        val view = View.inflate(context, RLayout.libcommon_view_myself_gold, this)
        myselfTitle = view.findViewById<AppCompatTextView>(RId.myself_tv)!!
        myselfGold = view.findViewById<AppCompatTextView>(RId.myself_gold_tv)!!
        context.obtainStyledAttributes(attrs, RStyleable.MySelfGoldView)
            .apply {
                // Without tv_color the colour is 0, which is fully transparent in ARGB, so both
                // texts would be invisible.
                color = getColor(RStyleable.MySelfGoldView_tv_color, 0)
                this.recycle()
            }
        myselfTitle.setTextColor(color)
        myselfGold.setTextColor(color)
    }


    // 添加进度
    fun setGoldNum(goldNum: Float) {
        // Walk up the view tree until a lifecycle owner is found
        var owner = getTag(R.id.view_tree_lifecycle_owner) as LifecycleOwner?
        if (owner == null) {
            // The climb stops at the first tagged ancestor or when the parent is no longer a View,
            // as at the root.
            var p: ViewParent? = parent
            while (owner == null && p is View) {
                val parentView = p
                owner = parentView.getTag(R.id.view_tree_lifecycle_owner) as LifecycleOwner?
                p = parentView.parent
            }
        }
        owner?.let {
            val controller: AnimatorController = AnimatorController(it,
                BalanceObserveBlock(it, this, goldNum))
            // Read before addProgress so the animation starts from the old value: a current value
            // of 500 plus 20 runs from 500 to 520 over 1000 ms.
            val current = AwardProgress.ensureAward().getProgress()
            controller.animateView(
                myselfGold,
                1000,
                current,
                current + goldNum
            )
        }
        // Runs even without an owner, so the balance still grows with no animation.
        AwardProgress.ensureAward().addProgress(goldNum)
    }
}
