package app.gallery.model

import app.ad.manager.host.AdEventListener
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Item of the grid list; [type] is reported as the adapter's item type.
 */
class MediaItem2(val type: Int = 1) : MultiItemEntity {
    override val itemType: Int
        get() = type

    var title : String = ""

    var parent: AdEventListener? = null
}
