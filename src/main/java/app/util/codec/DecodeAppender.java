package app.util.codec;

/** The hidden-string helper that callers import as {@code DecodeAppender}; all of it is in {@link HiddenStrings}. */
public class DecodeAppender extends HiddenStrings {
}
