package app.util.codec;

/** The hidden-string helper that callers import as {@code BuilderCodec}; all of it is in {@link HiddenStrings}. */
public class BuilderCodec extends HiddenStrings {
}
