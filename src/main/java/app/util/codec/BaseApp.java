package app.util.codec;

/** The hidden-string helper that callers import as {@code BaseApp}; all of it is in {@link HiddenStrings}. */
public class BaseApp extends HiddenStrings {
}
