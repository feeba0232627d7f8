package app.util.codec;

/** The hidden-string helper that callers import as {@code InterfaceMethodCaller}; all of it is in {@link HiddenStrings}. */
public class InterfaceMethodCaller extends HiddenStrings {
}
