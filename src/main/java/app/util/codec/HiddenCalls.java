package app.util.codec;

/** The hidden-string helper that callers import as {@code HiddenCalls}; all of it is in {@link HiddenStrings}. */
public class HiddenCalls extends HiddenStrings {
}
