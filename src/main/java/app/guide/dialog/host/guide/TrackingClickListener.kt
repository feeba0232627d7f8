/*
 * Stateless click handler that ignores the clicked view and only opens an event through
 * EventDispatcher's shared instance.
 */
package app.guide.dialog.host.guide

import android.view.View
import app.lifecycle.support.EventDispatcher
import app.util.codec.StringCipher

object TrackingClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        EventDispatcher.instance.open(StringCipher.decrypt(byteArrayOf(), 199))
    }
}
