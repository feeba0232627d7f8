package app.util.codec;

/** The hidden-string helper that callers import as {@code StringByteDecryptor}; all of it is in {@link HiddenStrings}. */
public class StringByteDecryptor extends HiddenStrings {
}
