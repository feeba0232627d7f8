/*
 * Reads tab settings from the current session's common config, finds a TabLayout tab by its type,
 * and broadcasts tab enable changes within the app.
 */
package app.newtab.ui

import app.util.codec.StringDecoder
import O000OOO0.oo0O0O.oOooo0Oo
import ad.code.model.TabConfigs
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.config.online.SessionManager
import app.log2.Logger
import app.tabs.base.BaseTab
import app.util.codec.StringAppender
import com.google.android.material.tabs.TabLayout

internal object TabsHelper {

    init {
        // Decoded once when the object is loaded; the result is not used.
        StringDecoder.decode(byteArrayOf(), 80)
    }

    /**
     * Checks tab1 to tab4 in that order and returns the first match, skipping null slots or a
     * missing session; returns null if nothing matches.
     */
    fun findTab(type: String): TabConfigs.SdkInfo? {
        val tabConfigs = ArrayList<TabConfigs.SdkInfo?>()
        tabConfigs.add(SessionManager.instance.currentSession()?.commonConfig?.tab1)
        tabConfigs.add(SessionManager.instance.currentSession()?.commonConfig?.tab2)
        tabConfigs.add(SessionManager.instance.currentSession()?.commonConfig?.tab3)
        tabConfigs.add(SessionManager.instance.currentSession()?.commonConfig?.tab4)

        tabConfigs.forEach {
            if (it?.type == type) {
                return it
            }
        }

        return null
    }


    /**
     * Logs the index and flag, then sends both as intent extras through LocalBroadcastManager, so
     * only receivers in this process get them.
     */
    fun broadcastTabChange(
        context: Context,
        tabIndex: Int,
        enable: Boolean
    ) {
        val tag = StringDecoder.decode(byteArrayOf(), 145)
        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 227, builder, tabIndex)
        Logger.logDebug(
            tag,
            builder.append(oOooo0Oo.ooOo0o00(byteArrayOf(), 190)).append(enable).toString()
        )
        val intent = Intent(StringDecoder.decode(byteArrayOf(), 89)).apply {
            putExtra(StringDecoder.decode(byteArrayOf(), 246), tabIndex)
            putExtra(StringDecoder.decode(byteArrayOf(), 190), enable)
        }

        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }


    /**
     * Returns the tab at the index of the first item with this type, so items must be in the same
     * order as the layout's tabs.
     */
    fun getTabByType(tabs: TabLayout, items: List<BaseTab>, type: Int): TabLayout.Tab? {
        val tabIndex = items.indexOfFirst {
            it.getType() == type
        }

        // indexOfFirst gives -1 when no item has the type; the miss is logged and null is
        // returned.
        if (tabIndex < 0) {
            Logger.logDebug(
                StringDecoder.decode(byteArrayOf(), 228),
                oOooo0Oo.ooOo0o00(byteArrayOf(), 49) + type
            )
            return null
        }

        return tabs.getTabAt(tabIndex)
    }
}
