/*
 * Holds a type number together with a name and a string value; as a data class, equality covers
 * all three fields.
 */
package app.model3

data class TypedValue2(val type: Int, val name: String, val value: String)
