package app.util.codec;

/** The hidden-string helper that callers import as {@code SqlStringDecoder}; all of it is in {@link HiddenStrings}. */
public class SqlStringDecoder extends HiddenStrings {
}
