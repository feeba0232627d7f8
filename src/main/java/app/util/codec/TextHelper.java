package app.util.codec;

/** The hidden-string helper that callers import as {@code TextHelper}; all of it is in {@link HiddenStrings}. */
public class TextHelper extends HiddenStrings {
}
