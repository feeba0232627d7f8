package app.util.codec;

/** The hidden-string helper that callers import as {@code DecodingAppender}; all of it is in {@link HiddenStrings}. */
public class DecodingAppender extends HiddenStrings {
}
