package app.util.codec;

/** The hidden-string helper that callers import as {@code ResourceCalls}; all of it is in {@link HiddenStrings}. */
public class ResourceCalls extends HiddenStrings {
}
