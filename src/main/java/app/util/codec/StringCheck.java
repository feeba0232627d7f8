package app.util.codec;

/** The hidden-string helper that callers import as {@code StringCheck}; all of it is in {@link HiddenStrings}. */
public class StringCheck extends HiddenStrings {
}
