package app.util.codec;

/** The hidden-string helper that callers import as {@code Decoder}; all of it is in {@link HiddenStrings}. */
public class Decoder extends HiddenStrings {
}
