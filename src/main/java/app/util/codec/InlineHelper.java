package app.util.codec;

/** The hidden-string helper that callers import as {@code InlineHelper}; all of it is in {@link HiddenStrings}. */
public class InlineHelper extends HiddenStrings {
}
