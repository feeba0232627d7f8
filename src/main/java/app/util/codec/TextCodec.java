package app.util.codec;

/** The hidden-string helper that callers import as {@code TextCodec}; all of it is in {@link HiddenStrings}. */
public class TextCodec extends HiddenStrings {
}
