package app.util.codec;

/** The hidden-string helper that callers import as {@code EventParams}; all of it is in {@link HiddenStrings}. */
public class EventParams extends HiddenStrings {
}
