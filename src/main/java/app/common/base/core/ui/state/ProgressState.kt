package app.common.base.core.ui.state

/** State of a load: in progress, done with [data], or failed with [message] (and what data there is). */
sealed class ProgressState<out T>(val data: T?) {

    class Loading<out T>(data: T? = null) : ProgressState<T>(data)

    class Success<out T>(data: T) : ProgressState<T>(data)

    class Error<out T>(val message: String, data: T? = null) : ProgressState<T>(data)

    val isLoading: Boolean get() = this is Loading

    val isSuccess: Boolean get() = this is Success

    @JvmName("checkSuccess")
    fun isSuccess(): Boolean = isSuccess

    fun isError(): Boolean = this is Error
}
