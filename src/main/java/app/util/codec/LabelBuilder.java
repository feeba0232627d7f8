package app.util.codec;

/** The hidden-string helper that callers import as {@code LabelBuilder}; all of it is in {@link HiddenStrings}. */
public class LabelBuilder extends HiddenStrings {
}
