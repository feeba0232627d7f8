package app.util.codec;

/** The hidden-string helper that callers import as {@code BytesDecoder}; all of it is in {@link HiddenStrings}. */
public class BytesDecoder extends HiddenStrings {
}
