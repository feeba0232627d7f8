package sdk.feature.dialog.support.intent

import android.content.Intent

/** The extras of a dialog page's intent. */
object IntentKeys {
    /** The token the opener puts in the intent; a page opened without one closes at once. */
    const val EXTRA_TOKEN = "dialog_token"

    @JvmStatic
    fun readToken(intent: Intent?): String = intent?.getStringExtra(EXTRA_TOKEN).orEmpty()
}
