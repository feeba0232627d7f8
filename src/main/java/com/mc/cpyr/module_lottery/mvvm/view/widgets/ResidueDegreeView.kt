/*
 * A counter label with an on/off switch. The constructor inflates the layout into itself and reads
 * the count (default 50) and the auto flag (default true) from attributes. It then pushes both
 * into the child views through the same public setters that callers use later. Switch toggles
 * reach callers only through setSwitchListener.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.LotteryIds
import app.resources.LotteryLayouts
import app.core.modules.lottery.Styleable
import app.util.codec.StringDecoder

/**
 * com.mc.cpyr.module_lottery.mvvm.view.widgets
 * 剩余次数
 */
class ResidueDegreeView(ctx: Context, attrs: AttributeSet?) : ConstraintLayout(ctx, attrs, 0) {
    private var autoNum = 50
    private var autoLottery = true
    private lateinit var sv: SwitchCompat
    private lateinit var tv_residue_degree: AppCompatTextView

    init {
        val view = inflate(ctx, LotteryLayouts.lottery_view_residue_degree, this)
        val a = ctx.obtainStyledAttributes(attrs, Styleable.ResidueDegreeView)
        autoNum = a.getInt(Styleable.ResidueDegreeView_exchange_lottery_num, 50)
        autoLottery = a.getBoolean(Styleable.ResidueDegreeView_isAuto, true)
        a.recycle()
        sv = view.findViewById<SwitchCompat>(LotteryIds.residue_degree_sv)!!
        tv_residue_degree = view.findViewById<AppCompatTextView>(LotteryIds.residue_degree_tv)!!
        // These run before any listener can be attached, so checking the switch here fires no
        // callback.
        setAutoNum(autoNum)
        setAutoLottery(autoLottery)
    }

    fun setAutoLottery(isAuto: Boolean) {
        autoLottery = isAuto
        sv.isChecked = isAuto
    }

    fun setAutoNum(num: Int) {
        autoNum = num
        // A negative count is stored but leaves the label showing its previous text.
        if (autoNum >= 0) {
            // The label shows a decoded prefix followed by the count.
            tv_residue_degree.setText(StringDecoder.decode(byteArrayOf(), 149) + autoNum)
        }
    }

    fun setSwitchListener(l: CompoundButton.OnCheckedChangeListener?) {
        // Passing null removes the current listener.
        sv.setOnCheckedChangeListener(l)
    }

}
