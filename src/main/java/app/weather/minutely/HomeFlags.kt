package app.weather.minutely

import java.util.concurrent.atomic.AtomicBoolean

/** State of the weather home shared across the app. */
object HomeFlags {

    /** Whether the weather home page has been created. */
    @Volatile
    var homeCreated: AtomicBoolean = AtomicBoolean(false)
}
