/*
 * Reports a named click event with the fragment's view-model parameters, then has that view model
 * close the hosting activity.
 */
package app.popup.scene.ui

import android.view.View

import app.lifecycle.support.EventDispatcher
import com.tz.gg.zz.popup.ui.PopupScenesFragment

class PopupClickListener2(@JvmField val fragment: PopupScenesFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // The event is sent before requireActivity runs, so it still goes out even if that call
        // throws because the fragment is detached.
        EventDispatcher.dispatch(clickEventName(), fragment.viewModel.getParams())
        val vm = fragment.viewModel
        val activity = fragment.requireActivity()
        vm.closeActivity(activity)
    }

    private fun clickEventName(): String {
        val bytes = byteArrayOf()
        // each byte is chained with the one before it; the first one takes a fixed key
        for (i in bytes.size - 1 downTo 1) {
            // Walking downward matters: each byte is combined with its predecessor before that
            // predecessor is itself changed.
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 133).toByte()
        return bytes.toString(Charsets.UTF_8)
    }
}
