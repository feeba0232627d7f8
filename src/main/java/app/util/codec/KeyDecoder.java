package app.util.codec;

/** The hidden-string helper that callers import as {@code KeyDecoder}; all of it is in {@link HiddenStrings}. */
public class KeyDecoder extends HiddenStrings {
}
