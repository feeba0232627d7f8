package app.util.codec;

/** The hidden-string helper that callers import as {@code StringCalls}; all of it is in {@link HiddenStrings}. */
public class StringCalls extends HiddenStrings {
}
