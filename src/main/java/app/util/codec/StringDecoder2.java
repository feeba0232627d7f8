package app.util.codec;

/** The hidden-string helper that callers import as {@code StringDecoder2}; all of it is in {@link HiddenStrings}. */
public class StringDecoder2 extends HiddenStrings {
}
