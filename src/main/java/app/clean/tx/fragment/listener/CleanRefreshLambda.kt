/*
 * When invoked, submits the fragment's current cleanItems to RequestStore with argument 2, as the
 * WechatCacheCleanScenes callback.
 */
package app.clean.tx.fragment.listener

import app.junk.core.executor.store.RequestStore
import com.vellafen.module.tx.TxCleanFragment

class CleanRefreshLambda(@JvmField val fragment: TxCleanFragment) :
    Function0<Unit> {
    override fun invoke(): Unit {
        RequestStore.getInstance().submit(2, fragment.cleanItems);
    }
}
