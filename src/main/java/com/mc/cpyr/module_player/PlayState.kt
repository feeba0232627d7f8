package com.mc.cpyr.module_player

/** States the embedded video player reports through its state LiveData. */
enum class PlayState {
    READY,
    BUFFERING,
    PLAYING,
    PAUSE,
    COMPLETE,
    ERROR
}
