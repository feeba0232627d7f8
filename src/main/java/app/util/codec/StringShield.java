package app.util.codec;

/** The hidden-string helper that callers import as {@code StringShield}; all of it is in {@link HiddenStrings}. */
public class StringShield extends HiddenStrings {
}
