package app.core.base.common.net.state

/**
 * State of a network request as emitted by the city look-up flows: still [Loading],
 * finished with [Success] and its payload, or failed with an [Error].
 */
sealed class ResultState {

    object Loading : ResultState()

    class Success(val data: Any?) : ResultState()

    class Error(val error: Throwable) : ResultState()
}
