package app.util.codec;

/** The hidden-string helper that callers import as {@code KeyedCipher}; all of it is in {@link HiddenStrings}. */
public class KeyedCipher extends HiddenStrings {
}
