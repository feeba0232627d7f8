package app.util.codec;

/** The hidden-string helper that callers import as {@code TextSupport}; all of it is in {@link HiddenStrings}. */
public class TextSupport extends HiddenStrings {
}
