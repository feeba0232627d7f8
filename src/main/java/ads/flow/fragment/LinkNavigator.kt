/*
 * Preloads ads named in a PopupParams session and dispatches URLs with extras taken from that
 * session through EventDispatcher. session is lateinit, so it must be assigned before openSection,
 * openUrl or params.value are used, or Kotlin throws UninitializedPropertyAccessException.
 */
package ads.flow.fragment

import ad.flow.AdManager
import app.popup.flow.PopupParams
import app.lifecycle.support.EventDispatcher
import app.common.util.CoroutineUtils
import androidx.lifecycle.ViewModel

class LinkNavigator : ViewModel() {
    companion object {
        // Decodes the class's obfuscated string constant when the class is loaded
        init {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (48 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    lateinit var session: PopupParams
    /**
     * The lambda reads session, so session must already be set when params.value is first read.
     */
    val params = CoroutineUtils.createLazy { session.toExtrasMap() }

    /**
     * Indexes 1 to 4 select adName1 to adName4, so openSection(3) preloads adName3; any other
     * index, or a null or empty name, returns without preloading.
     */
    fun openSection(i: Int) {
        val id = when (i) {
            1 -> session.adName1
            2 -> session.adName2
            3 -> session.adName3
            4 -> session.adName4
            else -> ""
        } ?: return
        if (id.isEmpty()) return
        AdManager.getInstance().preload(id)
    }

    /**
     * Reading params.value here needs session to be assigned first.
     */
    fun openUrl(url: String) {
        EventDispatcher.dispatch(url, params.value)
    }
}
