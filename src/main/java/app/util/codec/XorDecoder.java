package app.util.codec;

/** The hidden-string helper that callers import as {@code XorDecoder}; all of it is in {@link HiddenStrings}. */
public class XorDecoder extends HiddenStrings {
}
