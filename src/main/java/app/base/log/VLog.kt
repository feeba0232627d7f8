package app.base.log

import app.logging.Log2
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * The app's file log: [IMPL_LOCK] guards the log files (writers hold its read lock, a dump of the files its write
 * lock), [afterDumpAction] runs after each dump (to reopen the log), [logger] gives a tagged logger.
 */
object VLog {

    @JvmField
    val IMPL_LOCK = ReentrantReadWriteLock()

    @JvmStatic
    @Volatile
    var afterDumpAction: Runnable? = null

    @JvmStatic
    fun logger(tag: String): Log2.Logger = Log2.getLogger(tag)
}
