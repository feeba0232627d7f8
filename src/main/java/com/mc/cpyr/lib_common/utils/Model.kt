package com.mc.cpyr.lib_common.utils

/** The mini game the reward flow currently serves; set by each game's screen when it opens. */
enum class Model {
    LOTTERY,
    SCRATCH,
    PHRASE,
}
