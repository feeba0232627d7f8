package app.util.codec;

/** The hidden-string helper that callers import as {@code BuilderDecoder}; all of it is in {@link HiddenStrings}. */
public class BuilderDecoder extends HiddenStrings {
}
