package app.util.codec;

/** The hidden-string helper that callers import as {@code StringCipher}; all of it is in {@link HiddenStrings}. */
public class StringCipher extends HiddenStrings {
}
