package com.vellafen.baselib.view.selector

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The image buttons of the home page's storage card (settings, reminders): an image view whose drawable follows
 * its pressed and selected states when it is given a state-list drawable.
 */
class SelectorImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
