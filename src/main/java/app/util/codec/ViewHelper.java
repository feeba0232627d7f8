package app.util.codec;

/** The hidden-string helper that callers import as {@code ViewHelper}; all of it is in {@link HiddenStrings}. */
public class ViewHelper extends HiddenStrings {
}
