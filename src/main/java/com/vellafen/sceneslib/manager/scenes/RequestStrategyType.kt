package com.vellafen.sceneslib.manager.scenes

/**
 * How the result pages pick the scenes they recommend: [STANDARD] leaves out the one-key speed scene (27) with the
 * other special scenes, [INCLUDE_ONE_KEY] recommends it too.
 */
enum class RequestStrategyType {
    STANDARD,
    INCLUDE_ONE_KEY,
}
