package app.util.codec;

/** The hidden-string helper that callers import as {@code ByteStringDecoder}; all of it is in {@link HiddenStrings}. */
public class ByteStringDecoder extends HiddenStrings {
}
