// Replacement for androidx.media2 (served in no version tried here), written from its callers, on the platform's
// android.media.MediaPlayer: plays one uri media item; prepare answers through a future.
package androidx.media2.player;

import android.content.Context;
import android.view.Surface;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.media2.common.MediaItem;
import androidx.media2.common.UriMediaItem;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public class MediaPlayer implements AutoCloseable {
    /** The result of a player command. */
    public static final class PlayerResult {
        public static final int RESULT_SUCCESS = 0;
        public static final int RESULT_ERROR_UNKNOWN = -1;
        public static final int RESULT_ERROR_BAD_VALUE = -3;

        private final int resultCode;

        PlayerResult(int resultCode) {
            this.resultCode = resultCode;
        }

        public int getResultCode() {
            return resultCode;
        }
    }

    private final Context context;
    private final android.media.MediaPlayer player = new android.media.MediaPlayer();
    private MediaItem mediaItem;
    private boolean prepared;

    public MediaPlayer(Context context) {
        this.context = context;
    }

    /**
     * Only a UriMediaItem with a uri is accepted in this stub. Any other item, such as a
     * FileMediaItem, which the library's player can play, gets RESULT_ERROR_BAD_VALUE at once.
     */
    public ListenableFuture<PlayerResult> setMediaItem(MediaItem item) {
        mediaItem = item;
        prepared = false;
        ResolvableFuture<PlayerResult> future = ResolvableFuture.create();
        if (!(item instanceof UriMediaItem) || ((UriMediaItem) item).getUri() == null) {
            future.set(new PlayerResult(PlayerResult.RESULT_ERROR_BAD_VALUE));
            return future;
        }
        try {
            player.reset();
            player.setDataSource(context, ((UriMediaItem) item).getUri());
            future.set(new PlayerResult(PlayerResult.RESULT_SUCCESS));
        } catch (IOException | RuntimeException e) {
            future.set(new PlayerResult(PlayerResult.RESULT_ERROR_UNKNOWN));
        }
        return future;
    }

    public MediaItem getCurrentMediaItem() {
        return mediaItem;
    }

    public ListenableFuture<PlayerResult> prepare() {
        ResolvableFuture<PlayerResult> future = ResolvableFuture.create();
        try {
            player.setOnPreparedListener(mp -> {
                prepared = true;
                future.set(new PlayerResult(PlayerResult.RESULT_SUCCESS));
            });
            player.setOnErrorListener((mp, what, extra) -> {
                future.set(new PlayerResult(PlayerResult.RESULT_ERROR_UNKNOWN));
                return true;
            });
            player.prepareAsync();
        } catch (RuntimeException e) {
            future.set(new PlayerResult(PlayerResult.RESULT_ERROR_UNKNOWN));
        }
        return future;
    }

    public ListenableFuture<PlayerResult> play() {
        ResolvableFuture<PlayerResult> future = ResolvableFuture.create();
        if (!prepared) {
            future.set(new PlayerResult(PlayerResult.RESULT_ERROR_UNKNOWN));
            return future;
        }
        player.start();
        future.set(new PlayerResult(PlayerResult.RESULT_SUCCESS));
        return future;
    }

    public ListenableFuture<PlayerResult> pause() {
        ResolvableFuture<PlayerResult> future = ResolvableFuture.create();
        if (prepared && player.isPlaying()) {
            player.pause();
        }
        future.set(new PlayerResult(PlayerResult.RESULT_SUCCESS));
        return future;
    }

    /** Where the video is drawn (the VideoView's surface), or null. */
    void setSurface(Surface surface) {
        // This is package-private and returns nothing in this stub, whereas the library's
        // MediaPlayer has a public setSurface that returns a future.
        player.setSurface(surface);
    }

    @Override
    public void close() {
        prepared = false;
        player.release();
    }
}
