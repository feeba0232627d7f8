package app.util.codec;

/** The hidden-string helper that callers import as {@code ConditionDecoder}; all of it is in {@link HiddenStrings}. */
public class ConditionDecoder extends HiddenStrings {
}
