package app.util.codec;

/** The hidden-string helper that callers import as {@code DataBuilder}; all of it is in {@link HiddenStrings}. */
public class DataBuilder extends HiddenStrings {
}
