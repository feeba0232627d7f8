package app.util.codec;

/** The hidden-string helper that callers import as {@code ByteCodec}; all of it is in {@link HiddenStrings}. */
public class ByteCodec extends HiddenStrings {
}
