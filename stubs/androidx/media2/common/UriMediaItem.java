// Replacement for androidx.media2 (served in no version tried here), written from its callers, on the platform's
// android.media.MediaPlayer: a media item read from a uri.
package androidx.media2.common;

import android.net.Uri;

public class UriMediaItem extends MediaItem {
    private final Uri uri;

    private UriMediaItem(Builder builder) {
        super(builder.metadata);
        uri = builder.uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static final class Builder {
        private final Uri uri;
        private MediaMetadata metadata;

        public Builder(Uri uri) {
            this.uri = uri;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        public UriMediaItem build() {
            return new UriMediaItem(this);
        }
    }
}
