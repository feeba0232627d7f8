/*
 * Text view that, at construction, shows the app tag followed by -1 or -0 depending on
 * AppProxy.isEnabled, in a fixed colour.
 */
package com.tz.gg.zz.popup.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.lifecycle.support.AppProxy

class LSNTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : AppCompatTextView(context, attrs, 0) {

    init {
        text = "${AppProxy.getAppTag()}-${if (AppProxy.isEnabled()) 1 else 0}"
        // parseColor throws if the string is not a valid colour, which fails inflation.
        val color = Color.parseColor(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 81))
        setTextColor(color)
    }

}
