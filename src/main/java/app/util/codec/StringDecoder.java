package app.util.codec;

/** The hidden-string helper that callers import as {@code StringDecoder}; all of it is in {@link HiddenStrings}. */
public class StringDecoder extends HiddenStrings {
}
