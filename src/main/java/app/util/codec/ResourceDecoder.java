package app.util.codec;

/** The hidden-string helper that callers import as {@code ResourceDecoder}; all of it is in {@link HiddenStrings}. */
public class ResourceDecoder extends HiddenStrings {
}
