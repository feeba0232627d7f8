package app.util.codec;

/** The hidden-string helper that callers import as {@code DecodedStrings}; all of it is in {@link HiddenStrings}. */
public class DecodedStrings extends HiddenStrings {
}
