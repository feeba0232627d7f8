package app.console

import app.lifecycle.support.ExternalCacheFlag

class SyncDataCoroutine(private val viewModel: ConsoleViewModel) {

    /**
     * 把外部缓存标记的状态同步到 loading
     */
    suspend fun syncData() {
        this.viewModel.loading.update(ExternalCacheFlag.instance.hasFlagFile())
    }
}
