package app.util.codec;

/** The hidden-string helper that callers import as {@code ResourcesReflector}; all of it is in {@link HiddenStrings}. */
public class ResourcesReflector extends HiddenStrings {
}
