/*
 * Touch callback given the view and a down flag, returning a Boolean.
 */
package view.listener

import android.view.View

interface TouchListener {
    fun onTouch(v: View, down: Boolean): Boolean
}
