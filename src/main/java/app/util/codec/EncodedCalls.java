package app.util.codec;

/** The hidden-string helper that callers import as {@code EncodedCalls}; all of it is in {@link HiddenStrings}. */
public class EncodedCalls extends HiddenStrings {
}
