package app.util.codec;

/** The hidden-string helper that callers import as {@code ReflectCalls}; all of it is in {@link HiddenStrings}. */
public class ReflectCalls extends HiddenStrings {
}
