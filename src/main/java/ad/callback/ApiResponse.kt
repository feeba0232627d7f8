package ad.callback

/**
 * Result of a request: [code] 0 is success, anything else a failure described by [message]; [data] is what the
 * request gave (null on failure).
 */
class ApiResponse<T> @JvmOverloads constructor(
    @JvmField val code: Int,
    @JvmField val message: String?,
    @JvmField val data: T? = null,
) {
    val isSuccess: Boolean
        get() = code == CODE_SUCCESS

    override fun toString(): String = "ApiResponse(code=$code, message=$message, data=$data)"

    companion object {
        const val CODE_SUCCESS = 0
    }
}
