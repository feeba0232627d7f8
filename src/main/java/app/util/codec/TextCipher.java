package app.util.codec;

/** The hidden-string helper that callers import as {@code TextCipher}; all of it is in {@link HiddenStrings}. */
public class TextCipher extends HiddenStrings {
}
