package app.util.codec;

/** The hidden-string helper that callers import as {@code AppBaseDecoder}; all of it is in {@link HiddenStrings}. */
public class AppBaseDecoder extends HiddenStrings {
}
