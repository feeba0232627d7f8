/*
 * Unwraps an ApiResponse to its list, giving an empty list when getData returns null.
 */
package app.di.providers

object ListUnwrapper : io.reactivex.rxjava3.functions.Function<ApiResponse<List<*>>, List<*>> {

    override fun apply(value: ApiResponse<List<*>>): List<*> = value.getData() ?: emptyList<Any?>()
}
