package app.lib.net.core.http.result

/**
 * State of a data request as emitted by the weather and city flows: still [Loading], finished with
 * [Success] and its payload, or failed with an [Error].
 */
sealed class DataResult<out T> {

    /** The payload; only a [Success] has one. */
    open val data: T?
        get() = null

    object Loading : DataResult<Nothing>()

    class Success<out T>(override val data: T?) : DataResult<T>()

    class Error(val error: Throwable) : DataResult<Nothing>()

    fun isSuccess(): Boolean = this is Success

    /** [isSuccess] for the callers that read it as a property. */
    @get:JvmName("getSuccess")
    val isSuccess: Boolean
        get() = this is Success

    override fun toString(): String = when (this) {
        is Success -> "Success(data=$data)"
        is Error -> "Error(error=$error)"
        Loading -> "Loading"
    }
}
