package app.util.codec;

/** The hidden-string helper that callers import as {@code Encryptor}; all of it is in {@link HiddenStrings}. */
public class Encryptor extends HiddenStrings {
}
