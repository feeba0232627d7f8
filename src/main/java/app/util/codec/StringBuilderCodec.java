package app.util.codec;

/** The hidden-string helper that callers import as {@code StringBuilderCodec}; all of it is in {@link HiddenStrings}. */
public class StringBuilderCodec extends HiddenStrings {
}
