package app.feature.ad.support.key

import app.core.tasks.StringTable

/** The ad position that this ad name stands for (the name itself when the key table has no other entry for it). */
fun String.resolveKey(): String = StringTable.lookup(this)
