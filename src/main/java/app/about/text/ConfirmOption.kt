/*
 * Immutable holder pairing a numeric code with title, message and button text.
 */
package app.about.text

data class ConfirmOption(val code: Int, val title: String, val message: String, val button: String)
