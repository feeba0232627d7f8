package app.network.api2.adapter

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor

/**
 * Lets service methods return [Deferred]: the call is enqueued at once and the deferred completes with the body
 * (or fails with [HttpException] / the transport error). Cancelling the deferred cancels the call. Results are
 * handed over on [callbackExecutor] when one is given, else on OkHttp's thread.
 */
class ApiCallAdapterFactory(private val callbackExecutor: Executor?) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Deferred::class.java) return null
        require(returnType is ParameterizedType) { "Deferred return type must be parameterized as Deferred<Foo>" }
        return DeferredAdapter<Any>(getParameterUpperBound(0, returnType), callbackExecutor)
    }

    private class DeferredAdapter<T : Any>(
        private val bodyType: Type,
        private val executor: Executor?
    ) : CallAdapter<T, Deferred<T>> {

        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<T>): Deferred<T> {
            val deferred = CompletableDeferred<T>()
            deferred.invokeOnCompletion {
                if (deferred.isCancelled) call.cancel()
            }
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) = deliver {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        deferred.complete(body)
                    } else {
                        deferred.completeExceptionally(HttpException(response))
                    }
                }

                override fun onFailure(call: Call<T>, t: Throwable) = deliver {
                    deferred.completeExceptionally(t)
                }
            })
            return deferred
        }

        private fun deliver(block: () -> Unit) {
            val e = executor
            if (e == null) block() else e.execute { block() }
        }
    }
}
