package app.util.codec;

/** The hidden-string helper that callers import as {@code StringBuilderDecryptor}; all of it is in {@link HiddenStrings}. */
public class StringBuilderDecryptor extends HiddenStrings {
}
