package app.base.di

/** The app-wide component, for Kotlin callers that import it as a top-level value. */
val baseAppComponent: BaseAppComponent
    get() = AppComponentHolder.baseAppComponent
