// Replacement for androidx.media2 (served in no version tried here), written from its callers, on the platform's
// android.media.MediaPlayer: how the VideoView gives the player its surface.
package androidx.media2.player;

import android.view.Surface;

public final class PlayerSurfaces {
    private PlayerSurfaces() {
    }

    public static void attach(MediaPlayer player, Surface surface) {
        player.setSurface(surface);
    }
}
