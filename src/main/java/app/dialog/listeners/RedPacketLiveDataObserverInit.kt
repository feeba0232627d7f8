/*
 * Attaches a RedPacketChangeObserver to the given LiveData, bound to the dialog's view lifecycle.
 */
package app.dialog.listeners

import androidx.lifecycle.LiveData
import animation.lifecycle.AnimState
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketLiveDataObserverInit(val dialog: RedPacketDialog) : Function1<LiveData<AnimState>, Unit>{

    override fun invoke(targetState: LiveData<AnimState>) {
        // viewLifecycleOwner throws IllegalStateException if the dialog has no view yet.
        targetState.observe(dialog.viewLifecycleOwner, RedPacketChangeObserver(this))
    }
}
