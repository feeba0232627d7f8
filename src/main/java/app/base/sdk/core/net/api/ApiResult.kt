package app.base.sdk.core.net.api

/** The answer of a storage call: [code] 0 is success; [data] is what was stored. */
class ApiResult(@JvmField val code: Int, @JvmField val data: String?) {

    val isSuccess: Boolean
        get() = code == 0
}
