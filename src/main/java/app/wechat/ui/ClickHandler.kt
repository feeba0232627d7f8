/*
 * On click, passes host.showConfirm a lambda that shows the overlay for host.items at
 * host.currentIndex, with ClickNoopAction as the other action.
 */
package app.wechat.ui

import android.view.View
import app.wechat.ui.overlay.RubbishOverlayV2
import pages.list.view.ItemListPage
import app.util.codec.TextDecoder

class ClickHandler(val host: ItemListPage) : View.OnClickListener {

    override fun onClick(v: View?) {
        host.showConfirm(TextDecoder.decode(byteArrayOf(), 161),{
                RubbishOverlayV2.getInstance()
                    .show(host.items.get(host.currentIndex))
        },ClickNoopAction)
    }
}
