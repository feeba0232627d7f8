// Replacement for androidx.media2 (served in no version tried here), written from its callers, on the platform's
// android.media.MediaPlayer: the metadata of a media item (string values by key).
package androidx.media2.common;

import java.util.HashMap;
import java.util.Map;

public final class MediaMetadata {
    public static final String METADATA_KEY_TITLE = "android.media.metadata.TITLE";

    private final Map<String, String> strings;

    private MediaMetadata(Map<String, String> strings) {
        this.strings = new HashMap<>(strings);
    }

    public String getString(String key) {
        return strings.get(key);
    }

    public static final class Builder {
        private final Map<String, String> strings = new HashMap<>();

        public Builder putString(String key, String value) {
            strings.put(key, value);
            return this;
        }

        public MediaMetadata build() {
            return new MediaMetadata(strings);
        }
    }
}
