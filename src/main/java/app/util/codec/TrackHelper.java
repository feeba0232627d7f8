package app.util.codec;

/** The hidden-string helper that callers import as {@code TrackHelper}; all of it is in {@link HiddenStrings}. */
public class TrackHelper extends HiddenStrings {
}
