package app.launch2;

import app.util.codec.StringDecoder;
import app.util.codec.BytesDecoder;

public final class StringTable {
    public static final int DEFAULT_FLAG = 0;

    // Runs the decoders once when the class is first loaded.
    static {
        StringDecoder.decryptString(new byte[] {}, 2);
        StringDecoder.decryptString(new byte[] {}, 179);
        BytesDecoder.decode(new byte[] {}, 240);
        StringDecoder.decryptString(new byte[] {}, 3);
    }
}
