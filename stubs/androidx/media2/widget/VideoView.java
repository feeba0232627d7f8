// Replacement for androidx.media2 (served in no version tried here), written from its callers, on the platform's
// android.media.MediaPlayer: shows the video of a player on a surface.
package androidx.media2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.media2.player.MediaPlayer;
import androidx.media2.player.PlayerSurfaces;

public class VideoView extends FrameLayout {
    private final SurfaceView surfaceView;
    private MediaPlayer player;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (player != null) {
                    PlayerSurfaces.attach(player, holder.getSurface());
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (player != null) {
                    PlayerSurfaces.attach(player, null);
                }
            }
        });
    }

    /**
     * This stub accepts a null player and just leaves the surface unattached, whereas the
     * library's setPlayer takes a non-null SessionPlayer.
     */
    public void setPlayer(MediaPlayer player) {
        this.player = player;
        if (player != null && surfaceView.getHolder().getSurface() != null
                && surfaceView.getHolder().getSurface().isValid()) {
            PlayerSurfaces.attach(player, surfaceView.getHolder().getSurface());
        }
    }
}
