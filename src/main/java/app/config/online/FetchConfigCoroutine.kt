package app.config.online

import app.util.codec.StringCipher
import app.data.local.db.cache.store.access.OnlineStore
import kotlinx.coroutines.rx3.await

suspend fun fetchConfigCoroutine(apiResult: ApiResponse<AppConfigBundle>) {
    SessionManager.preferences.log(StringCipher.decode(byteArrayOf(), 84) + apiResult.status + ")")
    val key = OnlinePersistence.respAtKey
    val now = System.currentTimeMillis()
    OnlineStore.dao().query(key, now).await()
    OnlinePersistence.setRespStatus(apiResult.status)
}
