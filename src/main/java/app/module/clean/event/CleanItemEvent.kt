package app.module.clean.event

import ad.callback.ListItem

/** Posted on the EventBus when the files of one media kind ([type]: 2 images, 3 videos, 4 documents) are known. */
class CleanItemEvent(val type: Int, val value: ListItem)
