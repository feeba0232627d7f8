package app.util.codec;

/** The hidden-string helper that callers import as {@code TextDecryptor}; all of it is in {@link HiddenStrings}. */
public class TextDecryptor extends HiddenStrings {
}
