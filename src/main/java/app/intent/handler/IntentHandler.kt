package app.intent.handler

import android.content.Context
import android.content.Intent

/**
 * An interface for intent processing
 */
interface IntentHandler {
    /**
     * Resolves given intent
     * @param context sender Context
     * @param intent intent provided
     * @return result code
     */
    fun resolveResult(context: Context, intent: Intent): Int

    /**
     * Performs some processing on the intent.
     * @param context sender Context
     * @param intent intent to process
     * @return result code
     */
    fun handleIntent(context: Context, intent: Intent): Int
}
