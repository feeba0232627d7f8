/*
 * Each click raises the guide dialog's state by one and stores the new value through KvStore's
 * setCount.
 */
package app.album.guide.dialog

import android.view.View
import app.storage3.KvStore

class StepClickListener(private val owner: GuideDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val owner = this.owner
        owner.state = owner.state + 1
        KvStore.instance.setCount(owner.state)
    }
}
