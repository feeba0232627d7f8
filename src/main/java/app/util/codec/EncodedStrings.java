package app.util.codec;

/** The hidden-string helper that callers import as {@code EncodedStrings}; all of it is in {@link HiddenStrings}. */
public class EncodedStrings extends HiddenStrings {
}
