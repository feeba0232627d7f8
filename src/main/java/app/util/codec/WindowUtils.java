package app.util.codec;

/** The hidden-string helper that callers import as {@code WindowUtils}; all of it is in {@link HiddenStrings}. */
public class WindowUtils extends HiddenStrings {
}
