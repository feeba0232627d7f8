package app.util.codec;

/** The hidden-string helper that callers import as {@code StringDecodeHelper}; all of it is in {@link HiddenStrings}. */
public class StringDecodeHelper extends HiddenStrings {
}
