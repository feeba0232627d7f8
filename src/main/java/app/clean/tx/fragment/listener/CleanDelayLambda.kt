package app.clean.tx.fragment.listener

import app.common.coroutines.internal.util.helper.CoroutineHelper

class CleanDelayLambda : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        CoroutineHelper.delay(700L)
        return true
    }
}
