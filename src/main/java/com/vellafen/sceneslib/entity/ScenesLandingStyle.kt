package com.vellafen.sceneslib.entity

/**
 * Look of a scene's result (landing) page: the scenes pick the header and the content fragment by the ordinal
 * (`SceneLandingDialog.showByStyle` / `showLanding`).
 */
enum class ScenesLandingStyle {
    NEWS,
    CLEAN,
    SPEED,
}
