package app.gallery.ui

import android.view.View
import fxh.n.e.PreviewActivity

class BackClickListener(
    private val activity: PreviewActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
