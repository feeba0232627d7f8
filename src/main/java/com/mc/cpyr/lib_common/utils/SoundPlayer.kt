package com.mc.cpyr.lib_common.utils

import android.media.MediaPlayer

/** The one player of the gold sound, made by the first screen that plays it and shared after. */
object SoundPlayer {
    var player: MediaPlayer? = null
}
