package oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo;

import app.util.codec.HiddenStrings;

/** The app's hidden-string helper under its obfuscated name; all of it is in {@link HiddenStrings}. */
public class oOooo0Oo extends HiddenStrings {
}
