package app.config.online

import app.util.codec.StringCipher
import app.data.local.db.cache.store.access.OnlineStore
import oOooO0O0.oOooo0Oo.oo0oOOOo

suspend fun fetchConfigCoroutine(apiResult: ApiResponse<AppConfigBundle>) {
    SessionManager.preferences.log(StringCipher.decode(byteArrayOf(), 84) + apiResult.getStatus() + ")")
    val key = OnlinePersistence.configStatusKey
    val now = System.currentTimeMillis()
    OnlineStore.dao().query(key, now).oo0oOOOo()
    OnlinePersistence.setRespStatus(apiResult.getStatus())
}
