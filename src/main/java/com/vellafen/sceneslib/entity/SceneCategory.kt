package com.vellafen.sceneslib.entity

/**
 * Category a scene belongs to; [ALL] is the default of a scene that names none.
 */
enum class SceneCategory {
    ALL,
    CLEANER,
}
