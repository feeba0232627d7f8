package app.util.codec;

/** The hidden-string helper that callers import as {@code ReflectiveCalls}; all of it is in {@link HiddenStrings}. */
public class ReflectiveCalls extends HiddenStrings {
}
