package app.util.codec;

/** The hidden-string helper that callers import as {@code CallBridge}; all of it is in {@link HiddenStrings}. */
public class CallBridge extends HiddenStrings {
}
