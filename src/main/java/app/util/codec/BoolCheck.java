package app.util.codec;

/** The hidden-string helper that callers import as {@code BoolCheck}; all of it is in {@link HiddenStrings}. */
public class BoolCheck extends HiddenStrings {
}
