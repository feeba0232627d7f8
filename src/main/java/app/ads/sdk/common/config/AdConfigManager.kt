package app.ads.sdk.common.config

/** The ad config in force, as the splash flow names it. */
typealias AdConfigManager = app.ads.data.config.AdConfigRepository
