package app.util.codec;

/** The hidden-string helper that callers import as {@code CharDecoder}; all of it is in {@link HiddenStrings}. */
public class CharDecoder extends HiddenStrings {
}
