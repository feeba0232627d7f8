package app.util.codec;

/** The hidden-string helper that callers import as {@code FragmentStringDecoder}; all of it is in {@link HiddenStrings}. */
public class FragmentStringDecoder extends HiddenStrings {
}
