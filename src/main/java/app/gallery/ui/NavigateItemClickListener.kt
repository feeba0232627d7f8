/*
 * Opens a routed screen when a list item is clicked, and passes the clicked item and the
 * fragment's folder path in one bundle.
 */
package app.gallery.ui

import android.os.Bundle
import android.view.View
import app.util.codec.StringDecoder
import app.base.ui.BaseItemAdapter
import app.data.model.Item
import com.alibaba.android.arouter.launcher.ARouter
import app.util.codec.ByteStringDecoder

class NavigateItemClickListener(@JvmField val fragment: RecycledFragment) : BaseItemAdapter.OnItemClickListener<Item> {
    override fun onItemClick(view: View, position: Int, item: Item) {
        val bundle = Bundle()
        // Because putParcelable is used, Item must be Parcelable.
        bundle.putParcelable(ByteStringDecoder.decode(byteArrayOf(), 122), item)
        bundle.putString(StringDecoder.decode(byteArrayOf(), 211), fragment.folderPath)
        // The route and extra key are decoded on each click, and the whole bundle goes under a
        // single extra rather than as separate extras.
        ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 130))
            .withBundle(StringDecoder.decode(byteArrayOf(), 174), bundle).navigation()
    }
}
