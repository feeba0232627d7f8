package com.mc.cpyr.lib_common.utils

/** Where the current reward flow was entered from; [desp] is the text it is logged with. */
enum class Source {
    SUSPENSE;

    val desp: String
        get() = name
}
