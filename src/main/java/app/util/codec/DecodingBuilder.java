package app.util.codec;

/** The hidden-string helper that callers import as {@code DecodingBuilder}; all of it is in {@link HiddenStrings}. */
public class DecodingBuilder extends HiddenStrings {
}
