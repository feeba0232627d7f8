package app.util.codec;

/** The hidden-string helper that callers import as {@code MessageBuilder}; all of it is in {@link HiddenStrings}. */
public class MessageBuilder extends HiddenStrings {
}
