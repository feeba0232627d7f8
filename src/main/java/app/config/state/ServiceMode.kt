package app.config.state

/** How the app runs its extension services ([ServiceOptions.mode]): a release build, or a debug build. */
enum class ServiceMode {
    RELEASE,
    DEBUG,
}
