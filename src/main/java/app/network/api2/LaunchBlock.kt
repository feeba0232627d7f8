package app.network.api2

import kotlinx.coroutines.CoroutineScope

/**
 * The body of a launched coroutine that runs [task] and hands its result to [onResult] (when given):
 * `scope.launch(Dispatchers.Main, block = LaunchBlock(task, null))`.
 */
@Suppress("FunctionName")
fun LaunchBlock(task: suspend () -> Any?, onResult: ((Any?) -> Unit)?): suspend CoroutineScope.() -> Unit = {
    val result = task()
    onResult?.invoke(result)
}
