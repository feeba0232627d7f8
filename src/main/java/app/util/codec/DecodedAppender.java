package app.util.codec;

/** The hidden-string helper that callers import as {@code DecodedAppender}; all of it is in {@link HiddenStrings}. */
public class DecodedAppender extends HiddenStrings {
}
