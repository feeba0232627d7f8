/*
 * Declares phrase storage: a suspending existence check by term and reading, a random fetch,
 * insertion, and paged string listing.
 */
package app.phrase.dao

import app.phrase.model.Phrase

interface PhraseDao {
    suspend fun hasPhrase(term: String, reading: String): Boolean
    fun findRandomPhrase(): Phrase
    fun insertPhrase(kind: Int, term: String, reading: String, weight: Float): Phrase
    fun listPhrases(limit: Int, term: String, offset: Int, weight: Float): List<String>
}
