package app.util.codec;

/** The hidden-string helper that callers import as {@code Decryptor}; all of it is in {@link HiddenStrings}. */
public class Decryptor extends HiddenStrings {
}
