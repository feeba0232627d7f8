package ad.callback

/** The result of a load: the same shape as [ApiResponse] (code 0 is success, message, data). */
typealias LoadResult<T> = ApiResponse<T>
