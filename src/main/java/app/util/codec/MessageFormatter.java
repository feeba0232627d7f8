package app.util.codec;

/** The hidden-string helper that callers import as {@code MessageFormatter}; all of it is in {@link HiddenStrings}. */
public class MessageFormatter extends HiddenStrings {
}
