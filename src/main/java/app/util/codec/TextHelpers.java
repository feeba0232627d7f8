package app.util.codec;

/** The hidden-string helper that callers import as {@code TextHelpers}; all of it is in {@link HiddenStrings}. */
public class TextHelpers extends HiddenStrings {
}
