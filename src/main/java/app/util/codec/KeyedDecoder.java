package app.util.codec;

/** The hidden-string helper that callers import as {@code KeyedDecoder}; all of it is in {@link HiddenStrings}. */
public class KeyedDecoder extends HiddenStrings {
}
