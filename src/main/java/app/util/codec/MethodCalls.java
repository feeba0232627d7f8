package app.util.codec;

/** The hidden-string helper that callers import as {@code MethodCalls}; all of it is in {@link HiddenStrings}. */
public class MethodCalls extends HiddenStrings {
}
