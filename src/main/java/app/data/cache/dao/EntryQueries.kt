/*
 * Declares lookups over cached entries: single Phrase results keyed by a term and reading pair,
 * and string lists for one term capped by a limit.
 */
package app.data.cache.dao

import app.phrase.model.Phrase

interface EntryQueries {
    fun findTranslations(term: String, limit: Int): List<String>
    fun findByTerm(term: String, reading: String): Phrase
    fun findRandom(): Phrase
    fun findByReading(term: String, reading: String): Phrase
    fun findMeanings(term: String, limit: Int): List<String>
    fun findNotes(term: String, limit: Int): List<String>
    fun findExamples(term: String, limit: Int): List<String>
    fun findByKey(term: String, reading: String): Phrase
    fun findByExample(term: String, reading: String): Phrase
}
