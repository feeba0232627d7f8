/*
 * Defines tab type 801, whose isEnabled runs ordered gates. If AppProxy.isStartLR is true, or the
 * ThrottledSender context check, feature flag or locale exclusion hits, it logs a decoded message
 * and returns false. Each ThrottledSender hit first records a send with the value 5, and each hit
 * uses its own record method. Only when no gate hits does enabling depend on TabsHelper finding a
 * tab under a decoded key. The fragment comes from a route observable.
 */
package app.main.tab

import android.content.Context
import androidx.fragment.app.Fragment
import app.logging.Log2 as Logger
import app.base.di.AppComponentHolder
import app.lifecycle.support.AppProxy
import app.lifecycle.support.ThrottledSender
import app.news.fragment.FragmentRouteObservable
import app.newtab.ui.TabsHelper
import cn.kfandroidqf.kztctssquare.R

class ToolMenuItem : BaseMenuTab() {
    override fun getTabId(): Int = R.drawable.o9q
    override fun getType(): Int = 801

    override fun isEnabled(): Boolean {
        // This gate is checked before any ThrottledSender call, so it records nothing and only
        // logs through a named logger.
        if (AppProxy.isStartLR()) {
            val logger = Logger.getLogger(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 0x40))
            logger.log(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 0x5a))
            return false
        }

        // The Application from AppComponentHolder is the context that the first ThrottledSender
        // gate checks.
        val ctx: Context = AppComponentHolder.baseAppComponent.getApplication()
        if (ThrottledSender.isAllowedInContext(ctx)) {
            // The send is recorded before the message is built and printed.
            ThrottledSender.recordSentAt(5)
            val prefix = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 0x28)
            // Suffix bytes are chained with XOR, the first one with a fixed key
            val suffix = byteArrayOf()
            // Walking from the last index down to 1 XORs each byte with its left neighbour before
            // that neighbour changes. This way every step uses the still-encoded previous byte.
            for (i in suffix.size - 1 downTo 1) {
                suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
            }
            suffix[0] = (suffix[0].toInt() xor 59).toByte()
            Logger.print(prefix + String(suffix, Charsets.UTF_8))
            return false
        }

        // This gate is reached only when the context gate did not hit, and it records through
        // recordOtherSent.
        if (ThrottledSender.isFeatureEnabled()) {
            ThrottledSender.recordOtherSent(5)
            val prefix = app.util.codec.StringDecoder.decryptString(byteArrayOf(), 0x79)
            val suffix = byteArrayOf()
            for (i in suffix.size - 1 downTo 1) {
                suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
            }
            // This uses the same backward chain as above, but with a different fixed key for the
            // first byte.
            suffix[0] = (suffix[0].toInt() xor 153).toByte()
            Logger.print(prefix + String(suffix, Charsets.UTF_8))
            return false
        }

        // This is the last ThrottledSender gate, and it records through recordSimpleSent.
        if (ThrottledSender.isLocaleExcluded()) {
            ThrottledSender.recordSimpleSent(5)
            val prefix = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 0x2c)
            val suffix = byteArrayOf()
            for (i in suffix.size - 1 downTo 1) {
                suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
            }
            suffix[0] = (suffix[0].toInt() xor 8).toByte()
            Logger.print(prefix + String(suffix, Charsets.UTF_8))
            return false
        }

        // The tab is enabled only when TabsHelper.findTab returns a non-null tab for the decoded
        // key.
        return TabsHelper.findTab(
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(
                byteArrayOf(),
                0xdd
            )
        ) != null
    }

    override fun createFragmentProvider(): io.reactivex.rxjava3.core.Observable<Fragment> {
        return FragmentRouteObservable(
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(
                byteArrayOf(),
                0x77
            )
        )
    }
}
