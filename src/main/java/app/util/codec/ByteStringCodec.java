package app.util.codec;

/** The hidden-string helper that callers import as {@code ByteStringCodec}; all of it is in {@link HiddenStrings}. */
public class ByteStringCodec extends HiddenStrings {
}
