package sdk.base.common.ui.page.params

/**
 * Hands the parameters of a page that can't travel in its intent (its content fragment, its window options) from
 * the code that opens the page to the page: the opener [put]s them under a scope's name, the page [enterScope]s that
 * scope and [get]s them.
 */
class DialogParamStore private constructor() {

    private val scopes = HashMap<String, HashMap<String, Any?>>()

    @Volatile
    private var current: String = ""

    /** Makes [scope] the one that [get] and [put] work on. */
    @Synchronized
    fun enterScope(scope: String) {
        current = scope
    }

    /** Stores [value] under [key] in the current scope. */
    @Synchronized
    fun put(key: String, value: Any?) {
        scopes.getOrPut(current) { HashMap() }[key] = value
    }

    /** The value stored under [key] in the current scope, or null. */
    @Synchronized
    fun get(key: String): Any? = scopes[current]?.get(key)

    companion object {
        private val instance = DialogParamStore()

        @JvmStatic
        fun getInstance(): DialogParamStore = instance
    }
}
