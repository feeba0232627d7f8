package oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo

import app.util.codec.HiddenStrings

/** The app's hidden-string helper as a top-level function under its obfuscated name; see [HiddenStrings]. */
fun oOooo0Oo(bytes: ByteArray, key: Int): String = HiddenStrings.oOooo0Oo(bytes, key)
