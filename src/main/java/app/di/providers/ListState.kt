package app.di.providers

/** A response envelope ([ApiResponse]) read through its [ApiResponse.payload]. */
typealias StateHolder<T> = ApiResponse<T>

/** The list part of a feed response: the [ResponseWrapper] whose result is the list of items. */
typealias ListState<T> = ResponseWrapper<List<T>>
