package app.util.codec;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset that the hidden strings are read in, under the names its callers use. */
public final class ByteCharset {

    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    public static final Charset CHARSET = DEFAULT;

    public static final Charset TextCodec = DEFAULT;

    private ByteCharset() {
    }
}
