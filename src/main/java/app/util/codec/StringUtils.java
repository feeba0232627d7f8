package app.util.codec;

/** The hidden-string helper that callers import as {@code StringUtils}; all of it is in {@link HiddenStrings}. */
public class StringUtils extends HiddenStrings {
}
