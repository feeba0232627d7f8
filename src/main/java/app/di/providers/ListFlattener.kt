package app.di.providers

object ListFlattener : ooO0oo0.oOooo0Oo.oOooo0Oo.oO0000oO.O00OO0<Any, Any> {
    override fun apply(source: Any): Any {
        val wrapper = (source as ListStateSource).payload as ResponseWrapper?
        val entries = wrapper?.result?.let {
            it.onEach { entry -> entry.parseDerivedValues() }
        }
        return entries ?: listOf<FeedItem>()
    }
}
