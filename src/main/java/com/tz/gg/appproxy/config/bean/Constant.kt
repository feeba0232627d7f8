package com.tz.gg.appproxy.config.bean

/** Constants of the flow paths ([FlowPath]). */
object Constant {
    /** Separators between a path's name and its ad name in a path entry ("name:adName"). */
    val pathInfoSpils: Array<String> = arrayOf(":")
}
