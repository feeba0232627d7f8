package app.util.codec;

/** The hidden-string helper that callers import as {@code DecodedMessage}; all of it is in {@link HiddenStrings}. */
public class DecodedMessage extends HiddenStrings {
}
