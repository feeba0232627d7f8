package app.util.codec;

/** The hidden-string helper that callers import as {@code StringAppender}; all of it is in {@link HiddenStrings}. */
public class StringAppender extends HiddenStrings {
}
