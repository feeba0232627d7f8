/*
 * Opens DialogActivity to host a given Fragment, after the fields have been set directly or
 * through the chained setters. start does not put the fragment and options in the Intent. It
 * writes them into the HandlerCache singleton under ConfigKeys names, and only a non-empty extras
 * Bundle is attached to the Intent. The launch goes through ExtensionServiceProxy after
 * IntentHistory tags the Intent. start then dispatches an event whose single parameter is the
 * title, or a decoded default when the title is empty.
 */
package app.config2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.timeout.HandlerCache
import app.intent.history.IntentHistory
import app.config.state.ExtensionServiceProxy
import app.lifecycle.support.EventDispatcher
import app.device.rom.check.ApiLevelChecker
import app.util.codec.ByteStringDecoder
import app.overlay.DialogActivity
import app.util.codec.StringDecoder

class ActivityLauncher(@JvmField val context: Context, @JvmField val fragment: Fragment) {

    @JvmField var title: String = ""
    @JvmField var newTask: Boolean = false
    @JvmField var extras: Bundle? = null
    @JvmField var theme: Int = 17
    @JvmField var showToolbar: Boolean = false
    @JvmField var animated: Boolean = true
    @JvmField var resultFlag: Int = 0
    @JvmField var enterAnim: Int = 0
    @JvmField var exitAnim: Int = 0
    @JvmField var titleRes: Int = 0
    @JvmField var bgColor: Int = 0

    /**
     * The arguments are enter, titleRes, exit and background color, in that order, which differs
     * from the order of the fields.
     */
    fun setTransitions(enter: Int, title: Int, exit: Int, bg: Int): ActivityLauncher {
        this.enterAnim = enter
        this.titleRes = title
        this.exitAnim = exit
        this.bgColor = bg
        return this
    }

    fun openWith(titleArg: String): ActivityLauncher {
        this.title = titleArg
        return this
    }

    fun start() {
        val intent = Intent(context, DialogActivity::class.java)
        val cache = HandlerCache.getInstance()
        cache.put(ConfigKeys.fragmentKey, fragment)
        // The toolbar flag and the result flag are only ever written as true. When they are off,
        // start leaves any earlier value under those keys in the shared cache.
        if (showToolbar) {
            cache.put(ConfigKeys.trueFlagKey, true)
        }
        cache.put(ConfigKeys.titleKey, title)
        cache.put(ConfigKeys.newTaskKey, newTask)
        cache.put(ConfigKeys.animatedKey, animated)
        cache.put(ConfigKeys.resultCodeKey, 0)
        cache.put(ConfigKeys.resultDataKey, 0)
        cache.put(ConfigKeys.themeKey, theme)
        cache.put(ConfigKeys.enterAnimKey, enterAnim)
        cache.put(ConfigKeys.exitAnimKey, exitAnim)
        cache.put(ConfigKeys.titleResKey, titleRes)
        cache.put(ConfigKeys.bgColorKey, bgColor)
        // A resultFlag of zero or below writes nothing. Any positive value writes true.
        if (resultFlag > 0) {
            cache.put(ConfigKeys.resultFlagKey, true)
        }
        extras?.takeIf { !it.isEmpty }?.let { intent.putExtras(it) }

        // A title equal to Constants.prefName adds flags 65536 and 0x00004000 and launches through
        // openFallback. Every other title launches through startActivity.
        if (title == Constants.prefName) {
            if (ApiLevelChecker.isApiAvailable() && ApiLevelChecker.apiLevel() >= 11) {
                intent.addFlags(0x00004000)
            }
            intent.addFlags(65536)
            intent.addFlags(0x00004000)
            IntentHistory.tagRequest(intent)
            ExtensionServiceProxy.openFallback(context, intent)
        } else {
            IntentHistory.tagRequest(intent)
            ExtensionServiceProxy.startActivity(context, intent)
        }

        val label = title?.takeIf { it.isNotEmpty() } ?: StringDecoder.decrypt(byteArrayOf(), 63)
        // Event name bytes are chained with XOR and decoded in place from the end
        val eventBytes = byteArrayOf()
        // The loop runs from the end so that eventBytes[index - 1] is still unchanged when it is
        // used.
        for (index in 24 downTo 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
        }
        // Byte zero has no byte before it, so it is combined with the fixed value 208 instead.
        eventBytes[0] = (208 xor eventBytes[0].toInt()).toByte()
        EventDispatcher.dispatch(
            String(eventBytes, Charsets.UTF_8),
            mapOf(ByteStringDecoder.decryptString(byteArrayOf(), 61) to label)
        )
    }
}
