package app.util.codec;

/** The hidden-string helper that callers import as {@code ByteDecoder}; all of it is in {@link HiddenStrings}. */
public class ByteDecoder extends HiddenStrings {
}
