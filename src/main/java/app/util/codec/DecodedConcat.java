package app.util.codec;

/** The hidden-string helper that callers import as {@code DecodedConcat}; all of it is in {@link HiddenStrings}. */
public class DecodedConcat extends HiddenStrings {
}
