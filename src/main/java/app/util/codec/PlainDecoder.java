package app.util.codec;

/** The hidden-string helper that callers import as {@code PlainDecoder}; all of it is in {@link HiddenStrings}. */
public class PlainDecoder extends HiddenStrings {
}
