package app.util.codec;

/** The hidden-string helper that callers import as {@code InvokeHelper}; all of it is in {@link HiddenStrings}. */
public class InvokeHelper extends HiddenStrings {
}
