package app.util.codec;

/** The hidden-string helper that callers import as {@code ReflectCaller}; all of it is in {@link HiddenStrings}. */
public class ReflectCaller extends HiddenStrings {
}
