package net.http.call.core

/** A request of a Retrofit service, run with `execute()` or `enqueue()`: Retrofit's own [retrofit2.Call]. */
typealias ApiCall<T> = retrofit2.Call<T>
