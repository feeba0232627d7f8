package lib.base.common.hook

/** A step run when the user logs out, to drop what was kept for that user. */
interface OnUserLogoutInterceptor {
    fun run()
}
