package app.util.codec

/*
 * The hidden-string helpers that callers import as top-level functions (`import app.util.codec.decryptString`)
 * and as extensions on the byte array or on a marker string. Like [HiddenStrings], none of them decodes anything:
 * each gives back the bytes it is given as UTF-8 text (an empty array gives an empty string) and ignores the key.
 */

fun decryptString(bytes: ByteArray, key: Int): String = HiddenStrings.decryptString(bytes, key)

fun decodeString(bytes: ByteArray, key: Int): String = HiddenStrings.decodeString(bytes, key)

fun decodeBytes(bytes: ByteArray, key: Int): String = HiddenStrings.decodeBytes(bytes, key)

fun decodeStringSequence(bytes: ByteArray, key: Int): String = HiddenStrings.decode(bytes, key)

/** Appends the text to [builder] and returns the builder's text. */
fun decodeUnicode(bytes: ByteArray, key: Int, builder: StringBuilder): String =
    HiddenStrings.appendAndBuild(bytes, key, builder)

/** A new empty parameter map for one event; a null [value] throws with the text as the message. */
fun createFromBytesKey(bytes: ByteArray, key: Int, value: Any?): HashMap<String, String> =
    HiddenStrings.createFromBytesKey(bytes, key, value)

/** Reports the event named by the text with [params] to the app's event bus, then clears [params]. */
fun putDecodedAndClear(bytes: ByteArray, key: Int, dispatcher: Any?, params: MutableMap<String, *>) =
    HiddenStrings.sendEvent(bytes, key, dispatcher, params)

fun ByteArray.cryptoString(key: Int): String = HiddenStrings.decode(this, key)

fun ByteArray.crypto(key: Int): String = HiddenStrings.decode(this, key)

fun ByteArray.AESDecrypt(key: Int): String = HiddenStrings.decrypt(this, key)

fun ByteArray.asDecodedString(key: Int): String = HiddenStrings.decode(this, key)

/** A `"stringdecode#..."` marker stands where a hidden string was; it is given back as it is. */
fun String.xor(): String = this

/** The form that takes its payload as a string literal: the literal is given back as it is. */
fun decryptString(text: String): String = text

/** The extension form on a string literal with a key: the literal is given back as it is. */
fun String.ByteStringDecryptor(key: Int): String = this
