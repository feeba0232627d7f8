/*
 * Inflates a header layout into this ConstraintLayout, uses XML attributes to choose the
 * background and whether the title and wallet views are shown, and forwards clicks to one optional
 * ToolbarListener. Taps on the title text reach onBackClick and taps on the wallet view reach
 * onWalletClick, through two small listener classes. These classes read toolbarListener when the
 * click happens, so a listener set after construction still receives clicks. With no listener set,
 * clicks do nothing.
 */
package com.mc.cpyr.lib_common.widgets.header

import androidx.databinding.DataBindingUtil as AppConfig
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.lib_common.R
import app.ui.databinding4.WalletHeaderBinding

class ToolbarActionClickListener(private val activity: CommonHeaderToolbar) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.toolbarListener?.onBackClick()
    }
}
class ToolbarNavClickListener(private val activity: CommonHeaderToolbar) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.toolbarListener?.onWalletClick()
    }
}
class CommonHeaderToolbar(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {
    private val binding: WalletHeaderBinding =
        AppConfig.inflate(LayoutInflater.from(getContext()),R.layout.libcommon_view_toolbar, this, true)
    @JvmField
    var toolbarListener: ToolbarListener? = null
    private var toolbarBackground: Drawable
    private var toolbarTheme: Int
    init {
        val ta =
            context.obtainStyledAttributes(attrs, R.styleable.CommonHeaderToolbar)
        // Without the bg attribute, the background falls back to a plain white ColorDrawable.
        toolbarBackground = ta.getDrawable(R.styleable.CommonHeaderToolbar_common_toolbar_bg)
            ?: ColorDrawable(Color.WHITE)
        toolbarTheme = ta.getInt(R.styleable.CommonHeaderToolbar_common_toolbar_theme, 0)
        // theme 0 hides the wallet, theme 2 hides the title
        binding.walletView.visibility = if (toolbarTheme != 0) View.VISIBLE else View.GONE
        binding.titleText.visibility = if (toolbarTheme == 2) View.GONE else View.VISIBLE
        binding.rootLayout.background = toolbarBackground
        // The typed array is recycled only after every attribute has been read, because it must
        // not be read once recycled.
        ta.recycle()
        binding.titleText.setOnClickListener(ToolbarActionClickListener(this))
        binding.walletView.setOnClickListener(ToolbarNavClickListener(this))

    }

    interface ToolbarListener {
        fun onWalletClick()
        fun onBackClick()
    }

    fun getWalletView():CommonUserWalletView{
        return binding.walletView
    }

    fun setToolbarListener(listener: ToolbarListener) {
        this.toolbarListener = listener
    }

    /**
     * The wallet view animates from the amount it currently shows to value.
     */
    fun setWalletBalance(value:Float){
        binding.walletView.setUserGold(value)
    }
}
