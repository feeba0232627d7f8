/*
 * Stacks fragments vertically: each addFragment call appends a new FrameLayout with a generated id
 * to this vertical layout, then commits a transaction adding the fragment into that container. Any
 * exception is logged and swallowed.
 */
package com.dn.cxs.dragonking.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit

class LinearFragmentHolder(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {
    init {
        orientation = VERTICAL
    }
    fun addFragment(manager: FragmentManager, fragment: Fragment) {
        try {
            val frameLayout = FrameLayout(context).apply {
                id = generateViewId()
            }
            addView(frameLayout)
            manager.commit {
                // The tag is the class's simple name, so two fragments of one class share a tag.
                add(frameLayout.id, fragment, fragment.javaClass.simpleName)
            }
        }catch (e: Exception){
            Log.e("LinearFragmentHolder","LinearFragmentHolder error : $e")
        }
    }
}
