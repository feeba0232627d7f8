package app.util.codec;

/** The hidden-string helper that callers import as {@code KeyedStringDecoder}; all of it is in {@link HiddenStrings}. */
public class KeyedStringDecoder extends HiddenStrings {
}
