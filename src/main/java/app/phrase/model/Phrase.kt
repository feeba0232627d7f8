/*
 * Holds one phrase record, where note is the only field that may be null.
 */
package app.phrase.model

data class Phrase(
    val id: Long,
    val term: String,
    val reading: String,
    val meaning: String,
    val example: String,
    val translation: String,
    val note: String?
)
