package app.util.codec;

/** The hidden-string helper that callers import as {@code ByteCipher}; all of it is in {@link HiddenStrings}. */
public class ByteCipher extends HiddenStrings {
}
