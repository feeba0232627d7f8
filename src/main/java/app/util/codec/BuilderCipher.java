package app.util.codec;

/** The hidden-string helper that callers import as {@code BuilderCipher}; all of it is in {@link HiddenStrings}. */
public class BuilderCipher extends HiddenStrings {
}
