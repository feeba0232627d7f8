package app.config.state

internal interface Lookup {

    companion object Constants {

        @JvmField
        val fallbackLookup: Lookup = DefaultLookup()

        class DefaultLookup : Lookup
    }
}
