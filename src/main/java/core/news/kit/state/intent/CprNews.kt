package core.news.kit.state.intent

import android.content.Intent

/** The news request that a lock-screen page is started with, carried in its intent. */
object CprNews {

    /** Extra of the intent that holds the request. */
    const val EXTRA_NEWS = "cpr_news"

    /** The request the page was started with; empty when the intent carries none. */
    @JvmStatic
    fun getIntent(intent: Intent?): String = intent?.getStringExtra(EXTRA_NEWS).orEmpty()
}
