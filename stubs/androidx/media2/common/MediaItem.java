// Replacement for androidx.media2 (served in no version tried here), written from its callers, on the platform's
// android.media.MediaPlayer: a media item and its metadata.
package androidx.media2.common;

public class MediaItem {
    private MediaMetadata metadata;

    protected MediaItem(MediaMetadata metadata) {
        this.metadata = metadata;
    }

    public MediaMetadata getMetadata() {
        return metadata;
    }

    public void setMetadata(MediaMetadata metadata) {
        this.metadata = metadata;
    }
}
