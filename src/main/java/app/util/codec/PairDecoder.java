package app.util.codec;

/** The hidden-string helper that callers import as {@code PairDecoder}; all of it is in {@link HiddenStrings}. */
public class PairDecoder extends HiddenStrings {
}
