package app.util.codec;

/** The hidden-string helper that callers import as {@code StringSupport}; all of it is in {@link HiddenStrings}. */
public class StringSupport extends HiddenStrings {
}
