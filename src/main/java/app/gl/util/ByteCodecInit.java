/*
 * Sets one constant to zero and, during class initialization, calls two decoder classes in a fixed
 * order with empty byte arrays and assorted integer arguments, keeping none of the results.
 */
package app.gl.util;

import app.util.codec.StringDecoder;
import app.util.codec.ByteStringDecoder;

public class ByteCodecInit {
    /**
     * Blank final static field, so Java requires the static block to assign it exactly once.
     */
    public static final int zeroIndex;

    // Runs both string decoders once when the class is loaded.
    static {
        zeroIndex = 0;
        // If any decoder call throws, class initialization fails with ExceptionInInitializerError
        // and zeroIndex becomes unreachable.
        StringDecoder.decode(new byte[]{}, 129);
        StringDecoder.decode(new byte[]{}, 10);
        StringDecoder.decode(new byte[]{}, 248);
        ByteStringDecoder.decode(new byte[]{}, 126);
        StringDecoder.decode(new byte[]{}, 151);
        ByteStringDecoder.decode(new byte[]{}, 59);
        ByteStringDecoder.decode(new byte[]{}, 176);
        ByteStringDecoder.decode(new byte[]{}, 55);
        ByteStringDecoder.decode(new byte[]{}, 204);
        StringDecoder.decode(new byte[]{}, 127);
        ByteStringDecoder.decode(new byte[]{}, 183);
        StringDecoder.decode(new byte[]{}, 197);
        StringDecoder.decode(new byte[]{}, 55);
        ByteStringDecoder.decode(new byte[]{}, 254);
        ByteStringDecoder.decode(new byte[]{}, 109);
        ByteStringDecoder.decode(new byte[]{}, 210);
        ByteStringDecoder.decode(new byte[]{}, 112);
        ByteStringDecoder.decode(new byte[]{}, 232);
        StringDecoder.decode(new byte[]{}, 59);
        ByteStringDecoder.decode(new byte[]{}, 30);
        // Repeats an earlier StringDecoder call with 197, so that call runs twice.
        StringDecoder.decode(new byte[]{}, 197);
    }
}
