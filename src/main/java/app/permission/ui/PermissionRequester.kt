package app.permission.ui

import app.logging.Log2

/**
 * The start's checks before the first page: [getPermissionChecker] is the log that the start's waits (the
 * preloading, the countdowns) report to.
 */
object PermissionRequester {

    private val checker: Log2 = Log2.getLogger("PermissionChecker")

    @JvmStatic
    fun getPermissionChecker(): Log2 = checker
}
