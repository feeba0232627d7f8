package app.util.codec;

/** The hidden-string helper that callers import as {@code FlagChecks}; all of it is in {@link HiddenStrings}. */
public class FlagChecks extends HiddenStrings {
}
