package app.util.codec;

/** The hidden-string helper that callers import as {@code DislikeManager}; all of it is in {@link HiddenStrings}. */
public class DislikeManager extends HiddenStrings {
}
