package app.tools.debug.log.config.level

import app.logging.Log2

/**
 * Whether log lines of a level are written; follows the process's log set-up.
 */
object LogSwitch {
    fun isEnabled(level: Int): Boolean = Log2.isLoggable(level)
}
