package app.util.codec;

/** The hidden-string helper that callers import as {@code CallHelper}; all of it is in {@link HiddenStrings}. */
public class CallHelper extends HiddenStrings {
}
