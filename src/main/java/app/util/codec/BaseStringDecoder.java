package app.util.codec;

/** The hidden-string helper that callers import as {@code BaseStringDecoder}; all of it is in {@link HiddenStrings}. */
public class BaseStringDecoder extends HiddenStrings {
}
