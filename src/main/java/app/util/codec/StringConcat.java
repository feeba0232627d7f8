package app.util.codec;

/** The hidden-string helper that callers import as {@code StringConcat}; all of it is in {@link HiddenStrings}. */
public class StringConcat extends HiddenStrings {
}
