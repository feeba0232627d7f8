package O000OOO0.oo0O0O;

import app.util.codec.HiddenStrings;

/** The app's hidden-string helper under its obfuscated name; all of it is in {@link HiddenStrings}. */
public class oOooo0Oo extends HiddenStrings {
}
