/*
 * Click handler that records the current time in HotSearchCache, dismisses the presenter's guide
 * if one is set, then opens an event through EventDispatcher.
 */
package app.guide.dialog.host.guide

import android.view.View
import app.util.codec.StringDecoder
import app.hotsearch.cache.HotSearchCache
import app.lifecycle.support.EventDispatcher

class GuideDismissClickListener(val guideHolder: GuideAttachLambda) : View.OnClickListener {
    override fun onClick(view: View) {

        HotSearchCache.instance.saveLong(System.currentTimeMillis())
        // The safe call skips dismissal when no guide was assigned.
        guideHolder.presenter.guide?.dismiss()

        EventDispatcher.instance.open(StringDecoder.decode(byteArrayOf(), 196))
    }
}
