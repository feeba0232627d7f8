/*
 * Holds a shared, mutable set of optional collaborators, reached through getInstance(), which
 * builds one ExtensionManager lazily.
 */
package app.config.state

import app.common.util.CoroutineHelper
import app.player.callback.PlayStateListener
import app.player.callback.ProgressListener
import app.util.codec.decryptString
import app.util.codec.StringDecoder2

class ExtensionManager {

    var provider: ProgressListener? = null
    var hook: ServiceOptions? = null
    var settings: PlayStateListener? = null
    var tag: String? = decryptString(byteArrayOf(), 212)

    companion object {
        val managerLazy = CoroutineHelper.lazy {
            ExtensionManager()
        }
        // Reads managerLazy each time, so callers share whatever instance its block produced, and
        // field changes are seen by all of them.
        fun getInstance(): ExtensionManager = managerLazy.value

        init {
            StringDecoder2.ByteStringDecryptor(byteArrayOf(), 190)
        }
    }
}
