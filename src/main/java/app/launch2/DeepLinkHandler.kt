/*
 * Handles an incoming intent against PagerFragment's state. handleIntent returns 1 at once when
 * the pager reports ready; otherwise it stores the current time in ConfigStore's key-value store
 * and returns 0 if the pager is active, 1 if not. resolveResult starts MainActivity with the
 * incoming intent's data URI copied over and returns 0.
 */
package app.launch2

import android.content.Context
import android.content.Intent
import app.config.ConfigStore
import app.nav.pager.PagerFragment
import app.intent.handler.IntentHandler
import app.util.codec.TextDecoder
import app.main.MainActivity
import java.util.Date

/**
 * DeepLink 处理器
 */
class DeepLinkHandler : IntentHandler {

    override fun handleIntent(context: Context, intent: Intent): Int {
        if (PagerFragment.instance.isReady()) return 1
        val active = PagerFragment.instance.isActive()
        ConfigStore.getInstance().kv
            .encode(TextDecoder.decrypt(byteArrayOf(), 203), Date().time)
        return if (active) 0 else 1
    }

    override fun resolveResult(context: Context, intent: Intent): Int {
        val intent = Intent(context, MainActivity::class.java).apply {
            intent?.data?.let { data = it }
        }
        context.startActivity(intent)
        return 0
    }
}
