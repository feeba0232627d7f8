package app.util.codec;

/** The hidden-string helper that callers import as {@code ByteStringDecryptor}; all of it is in {@link HiddenStrings}. */
public class ByteStringDecryptor extends HiddenStrings {
}
