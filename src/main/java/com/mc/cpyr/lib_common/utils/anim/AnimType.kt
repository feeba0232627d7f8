package com.mc.cpyr.lib_common.utils.anim

/** Kinds of view animation; callers pick the animator by the type. */
enum class AnimType {
    ROTATION,
    VALUE,
    ZOOM
}
