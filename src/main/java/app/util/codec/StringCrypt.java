package app.util.codec;

/** The hidden-string helper that callers import as {@code StringCrypt}; all of it is in {@link HiddenStrings}. */
public class StringCrypt extends HiddenStrings {
}
