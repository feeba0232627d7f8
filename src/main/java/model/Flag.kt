/*
 * Holds a single immutable true-or-false value with data-class equality.
 */
package model

data class Flag(val value: Boolean)
