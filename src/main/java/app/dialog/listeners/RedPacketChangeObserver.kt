/*
 * Reacts to AnimState updates by building the amount text from the state's label and '元'. It
 * enlarges and recolors the label's occurrence inside that text. The result is written to the
 * amount view of the dialog held by RedPacketLiveDataObserverInit.
 */
package app.dialog.listeners

import androidx.lifecycle.Observer
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import animation.lifecycle.AnimState
import app.ui.databinding4.CashProgressBinding4
import app.util.text.StringBuildHelper
import app.util.codec.StringDecoder

class RedPacketChangeObserver(private var owner: RedPacketLiveDataObserverInit) : Observer<AnimState> {
    override fun onChanged(value: AnimState) {
        // States not marked as updated are ignored, so the current text stays as it is.
        if (value.isUpdated) {
            val string = StringBuildHelper.appendStrCharGet(
                sb = StringBuilder(),
                text = value.label,
                ch = '元'
            )
            val targetText = value.label
            // Color.parseColor throws IllegalArgumentException for an unparseable color string. A
            // parsed color of 0 skips all styling below.
            val targetTextColor = Color.parseColor(StringDecoder.decryptString(byteArrayOf(), 52))
            SpannableString(string).run {
                if (targetText != null && targetTextColor != 0) {
                    // The search is case-sensitive and starts at index 0. For example, if the
                    // built text were "12.5元" and the label "12.5", the match starts at 0 and ends
                    // at 4, so both spans cover [0, 4).
                    val indexOfVar: Int = string.indexOf(targetText, 0, false)
                    if (indexOfVar >= 0) {
                        //目标文字末尾
                        val targetTextEndIndex = indexOfVar + targetText.length

                        // The size 53 is read as dip because the second argument is true.
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps characters later inserted at either edge
                        // unstyled.
                        val sizeSpan = AbsoluteSizeSpan(
                            53, true
                        )
                        //插入字体大小
                        setSpan(sizeSpan, indexOfVar, targetTextEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        //插入字体颜色
                        StringBuildHelper.setForegroundSpan(
                            targetTextColor,
                            this,
                            indexOfVar, /*从目标文字开始节点颜色替换*/
                            indexOfVar + targetText.length, /*到文字末尾*/
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        val spanStart = targetText.length
                    }
                }
                ((owner.dialog.binding as CashProgressBinding4).amountText).text = this
            }
        }
    }
}
