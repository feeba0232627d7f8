package app.util.codec;

/** The hidden-string helper that callers import as {@code StringAssembler}; all of it is in {@link HiddenStrings}. */
public class StringAssembler extends HiddenStrings {
}
