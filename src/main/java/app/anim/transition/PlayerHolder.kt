/*
 * Holds one nullable MediaPlayer in a process-wide field that any caller can read or replace.
 */
package app.anim.transition

import android.media.MediaPlayer

object PlayerHolder {

    @JvmField
    var player: MediaPlayer? = null

}
