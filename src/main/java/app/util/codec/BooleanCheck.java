package app.util.codec;

/** The hidden-string helper that callers import as {@code BooleanCheck}; all of it is in {@link HiddenStrings}. */
public class BooleanCheck extends HiddenStrings {
}
