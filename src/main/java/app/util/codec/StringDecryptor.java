package app.util.codec;

/** The hidden-string helper that callers import as {@code StringDecryptor}; all of it is in {@link HiddenStrings}. */
public class StringDecryptor extends HiddenStrings {
}
