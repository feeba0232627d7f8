/*
 * Handles a click on the fragment's secondButton. It reports the click to the fragment's callback
 * with code 2 and clears the callback. It then dispatches an EventDispatcher event with the view
 * model's parameters plus one added entry.
 */
package app.scene.layout

import android.view.View
import app.lifecycle.support.EventDispatcher

class PrimaryClickListener(val fragment: ScenesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.run {
            // The callback is nulled right after this call, so later clicks reach it only if the
            // fragment is given a new one.
            callback?.accept(this, true, 2)
            callback = null
            // toMutableMap builds a new map, so the added entry stays out of the map returned by
            // getParams.
            val eventParameters = viewModel.getParams().toMutableMap()
            eventParameters[oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 4)] =
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 228)
            val bs = byteArrayOf()
            var i1 = 16
            while (i1 >= 1) {
                val i = i1 - 1
                bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
                i1 = i
            }
            bs[0] = (79 xor bs[0].toInt()).toByte()
            EventDispatcher.dispatch(String(bs, Charsets.UTF_8), eventParameters)
        }
    }
}
