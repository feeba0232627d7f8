package app.util.codec;

/** The hidden-string helper that callers import as {@code AppStrings}; it hands out a decoder instance. See {@link HiddenStrings}. */
public class AppStrings extends HiddenStrings {

    public static final StringDecoder2 decoder = new StringDecoder2();
}
