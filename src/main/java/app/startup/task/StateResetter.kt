/*
 * On user logout, clears the shared state by setting StateHolder.current to null.
 */
package app.startup.task

import lib.base.common.hook.OnUserLogoutInterceptor

/**
 * Desc: 对象重置
 */
object StateResetter : OnUserLogoutInterceptor {

    override fun run() {
        StateHolder.current = null
    }
}
