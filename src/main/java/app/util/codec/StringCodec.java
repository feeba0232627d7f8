package app.util.codec;

/** The hidden-string helper that callers import as {@code StringCodec}; all of it is in {@link HiddenStrings}. */
public class StringCodec extends HiddenStrings {
}
