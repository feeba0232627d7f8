package com.vellafen.module.quavilor.manager

/**
 * One run of the hot-search home guide; [id] (the time it was made, ms since the epoch) tells the events of one
 * run from those of another.
 */
class QuavilorGuide {
    val id: Long = System.currentTimeMillis()
}
