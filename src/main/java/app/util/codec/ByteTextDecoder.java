package app.util.codec;

/** The hidden-string helper that callers import as {@code ByteTextDecoder}; all of it is in {@link HiddenStrings}. */
public class ByteTextDecoder extends HiddenStrings {
}
