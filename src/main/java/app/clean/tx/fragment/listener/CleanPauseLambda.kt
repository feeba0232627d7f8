/*
 * Same as CleanDelayLambda: waits through CoroutineHelper.delay(700L) and always returns true.
 */
package app.clean.tx.fragment.listener

import app.common.util.CoroutineHelper

class CleanPauseLambda : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        CoroutineHelper.delay(700L)
        return true
    }
}
