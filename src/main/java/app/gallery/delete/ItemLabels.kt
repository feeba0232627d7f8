package app.gallery.delete

import app.data.model.Item

/**
 * True when the recycle-bin row carries a media kind label (the kind is stored in [Item.label] when the file is
 * moved to the bin).
 */
fun Item.hasLabel(): Boolean = !label.isNullOrEmpty()
