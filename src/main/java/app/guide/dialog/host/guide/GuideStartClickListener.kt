/*
 * Click handler that first passes the click on to the holder's view, then builds tracking params
 * from the guide id and hands them to EventDispatcher.
 */
package app.guide.dialog.host.guide

import android.view.View
import app.util.codec.StringDecoder
import app.util.codec.TrackHelper
import app.lifecycle.support.EventDispatcher

class GuideStartClickListener(val presenter: GuideOnClickLambda) : View.OnClickListener {
    override fun onClick(view: View) {
        presenter.view.performClick()

        //构造参数
        val content = presenter.presenter.guideLazy.value.id.toString()

        // The same id string is put into the params here and again under a second key below.
        val params = TrackHelper.createFromBytesKey(byteArrayOf(), 112, content)

        params.put(
            StringDecoder.decode(byteArrayOf(), 210),
            content
        )

        TrackHelper.putAndClear(byteArrayOf(), 186, EventDispatcher.instance, params)


    }
}
