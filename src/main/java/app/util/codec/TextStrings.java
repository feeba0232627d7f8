package app.util.codec;

/** The hidden-string helper that callers import as {@code TextStrings}; all of it is in {@link HiddenStrings}. */
public class TextStrings extends HiddenStrings {
}
