/*
 * Builds a wallet badge with a rounded-rectangle background whose color comes from an XML
 * attribute, and animates the gold amount it displays. In init, the view hides itself when
 * AppInfo.isStartLR() is true and parses the color into OffsetBox.top. It then gets an Application
 * to turn a 16dp corner radius into pixels, and sets a GradientDrawable on the container.
 * setUserGold runs a one-second ValueAnimator whose frames go to WalletAnimatorListener.
 */
package com.mc.cpyr.lib_common.widgets.header

import androidx.databinding.DataBindingUtil as AppConfig
import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.lifecycle.support.AppInfo
import com.mc.cpyr.lib_common.R
import app.ui.databinding4.ItemBinding
import app.util.codec.ByteStringDecoder
import app.common.util.CoroutineHelper
import ads.app.AppHolder
import ads.app.OffsetBox
import app.ui.header.WalletAnimatorListener

class CommonUserWalletView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {
    private var walletColor: String
    val binding: ItemBinding = AppConfig.inflate(LayoutInflater.from(context), R.layout.libcommon_view_user_wallet, this, true)

    init {
        visibility = if(!AppInfo.isStartLR()) View.VISIBLE else View.GONE
        val ta =
            context.obtainStyledAttributes(attrs, R.styleable.CommonUserWalletView)
        walletColor = ta.getString(R.styleable.CommonUserWalletView_common_wallet_color)
            ?: ByteStringDecoder.decode(byteArrayOf(), 188)
        val container = binding.container
        val box = OffsetBox()
        box.shape = GradientDrawable.RECTANGLE
        // An empty or unparseable color string gives 0, which as an ARGB int is fully transparent.
        box.top = if (walletColor.isNotEmpty()) {
            try {
                Color.parseColor(walletColor.trim())
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        } else {
            0
        }
        var application = AppHolder.application
        if (application == null) {
            // no application stored yet, fall back to the framework's hidden accessors
            Log.w("DrawableBuilder", "reflectContext called")
            // Tries ActivityThread.currentApplication first, then
            // AppGlobals.getInitialApplication. If both fail, construction throws
            // IllegalStateException.
            application = try {
                Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    Class.forName("android.app.AppGlobals").getMethod("getInitialApplication").invoke(null) as Application
                } catch (e1: Exception) {
                    e1.printStackTrace()
                    throw IllegalStateException("reflect Context error,\u9ad8\u7248\u672c\u5e9f\u5f03\u53cd\u5c04\u540e\u5efa\u8bae\u81ea\u5df1\u8d4b\u503c")
                }
            }
            // Caching it lets later instances skip the reflective lookup.
            AppHolder.application = application
        }
        val resources = application.resources
        // Converts 16dp to pixels; for example, density 3.0 gives 48px.
        box.cornerRadius = 16.0f * resources.displayMetrics.density
        val drawable = GradientDrawable()
        drawable.setColor(box.top)
        val radius = box.cornerRadius
        if (radius != 0.0f) {
            drawable.cornerRadius = radius
        }
        drawable.shape = box.shape
        container.setBackground(drawable)
        ta.recycle()
    }

    fun setUserGold(value:Float){
        // Starts from the label's current text parsed as a float, or 0 when parsing gives null, so
        // each call animates on from whatever the label shows.
        ValueAnimator.ofFloat(CoroutineHelper.parseFloat(binding.label.text.toString()) ?: 0.0f,value).apply {
            duration = 1000
            addUpdateListener(WalletAnimatorListener(this@CommonUserWalletView))
            start()
        }
    }
}
