package app.util.codec;

/** The hidden-string helper that callers import as {@code MethodInvoker}; all of it is in {@link HiddenStrings}. */
public class MethodInvoker extends HiddenStrings {
}
