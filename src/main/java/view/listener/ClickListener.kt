/*
 * Single-method click callback that returns a Boolean result to its caller.
 */
package view.listener

import android.view.View

interface ClickListener {
    fun onClick(v: View): Boolean
}
