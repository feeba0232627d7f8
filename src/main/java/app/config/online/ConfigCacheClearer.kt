/*
 * RxJava Action that clears the session's config cache to null.
 */
package app.config.online

import io.reactivex.rxjava3.functions.Action

object ConfigCacheClearer : Action {
        override fun run() {
            SessionManager.configCache = null
        }
    }
