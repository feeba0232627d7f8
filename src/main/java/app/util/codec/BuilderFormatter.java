package app.util.codec;

/** The hidden-string helper that callers import as {@code BuilderFormatter}; all of it is in {@link HiddenStrings}. */
public class BuilderFormatter extends HiddenStrings {
}
