package app.util.codec;

/** The hidden-string helper that callers import as {@code ActivityUiController}; all of it is in {@link HiddenStrings}. */
public class ActivityUiController extends HiddenStrings {
}
