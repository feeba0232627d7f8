package com.base.core.common.log.logger

import app.logging.Log2

/** A logger that writes under [tag]. */
fun loge(tag: String): TagLog = TagLog(tag)

/** A [Log2] bound to one tag, with the short debug call the workers use. */
class TagLog(tag: String) : Log2() {
    init {
        this.tag = tag
    }

    /** Logs [message] at debug level with this logger's tag. */
    fun ded(message: String) = debug(message)
}
