package ad.callback

/** A name with its value (a label and the text shown for it). */
data class NameValuePair(val name: String?, val value: String?)
