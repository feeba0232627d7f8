package app.base.location.data.cache.store.local

/**
 * Local store of located positions, shared through [instance].
 */
class LocationCache private constructor() {

    companion object {

        @JvmStatic
        val instance by lazy { LocationCache() }
    }
}
