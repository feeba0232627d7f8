package app.util.codec;

/** The hidden-string helper that callers import as {@code ReflectInvoker}; all of it is in {@link HiddenStrings}. */
public class ReflectInvoker extends HiddenStrings {
}
