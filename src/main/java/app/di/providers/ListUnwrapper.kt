package app.di.providers

object ListUnwrapper : ooO0oo0.oOooo0Oo.oOooo0Oo.oO0000oO.O00OO0<ApiResponse, List<*>> {

    override fun apply(value: ApiResponse): List<*> = value.getData() ?: emptyList<Any?>()
}
