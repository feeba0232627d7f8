/*
 * Marker interface with no members, plus one shared DefaultLookup instance exposed as
 * fallbackLookup.
 */
package app.config.state

interface Lookup {

    companion object Constants {

        @JvmField
        val fallbackLookup: Lookup = DefaultLookup()

        class DefaultLookup : Lookup
    }
}
