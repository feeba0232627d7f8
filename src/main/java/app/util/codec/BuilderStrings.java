package app.util.codec;

/** The hidden-string helper that callers import as {@code BuilderStrings}; all of it is in {@link HiddenStrings}. */
public class BuilderStrings extends HiddenStrings {
}
