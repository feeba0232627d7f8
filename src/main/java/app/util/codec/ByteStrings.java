package app.util.codec;

/** The hidden-string helper that callers import as {@code ByteStrings}; all of it is in {@link HiddenStrings}. */
public class ByteStrings extends HiddenStrings {
}
