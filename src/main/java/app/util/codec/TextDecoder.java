package app.util.codec;

/** The hidden-string helper that callers import as {@code TextDecoder}; all of it is in {@link HiddenStrings}. */
public class TextDecoder extends HiddenStrings {
}
