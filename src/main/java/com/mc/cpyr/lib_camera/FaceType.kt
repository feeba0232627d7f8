package com.mc.cpyr.lib_camera

/**
 * The magic-camera effects, in the order their callers index them (tab position, `ordinal` in `when`):
 * older age, back to childhood, cartoon, gender swap. [value] is the name handed on in bundles and logs
 * (its text is hidden in the decompiled code, so it is empty here).
 */
enum class FaceType(val value: String) {
    AGE_CHANGE(""),
    BACK_CHILDHOOD(""),
    CARTOON(""),
    SWAP_GENDER("");
}
