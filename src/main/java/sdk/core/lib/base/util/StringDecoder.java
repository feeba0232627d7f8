package sdk.core.lib.base.util;

import java.nio.charset.StandardCharsets;

/**
 * Decoder of the SDK core's encoded config asset. The encoding is not part of this tree, so this placeholder gives
 * back the bytes of the text it is given (an empty text gives no bytes).
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static byte[] decode(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }
}
