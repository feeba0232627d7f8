/*
 * Holds a lazily created shared instance in its companion, and each instance lazily reads whether
 * Background is initialized.
 */
package app.tab.badge

import O000OOO0.oo0O0O.oOooo0Oo
import app.common.util.CoroutineUtils
import app.lifecycle.support.AppProxy as Background

class SharedInstances {
    val itemLazy = CoroutineUtils.lazyValue { Background.initialized }

    companion object Companion {
        private val sharedInstance: Lazy<SharedInstances> = CoroutineUtils.lazyValue { SharedInstances() }

        init {
            oOooo0Oo.ooOo0o00(byteArrayOf(), 219)
        }
    }
}
