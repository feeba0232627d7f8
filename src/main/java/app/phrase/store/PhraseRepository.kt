package app.phrase.store

import app.data.cache.dao.EntryQueries
import app.phrase.dao.PhraseDao
import app.phrase.model.Phrase
import com.mc.cpyr.module_phrase.db.PhraseDatabase

/**
 * Idiom source on the Room database: each idiom is stored whole (term) and character by character
 * (reading, meaning, example, translation = characters 1 to 4); [kind] / [limit] name that position.
 */
class PhraseRepository : PhraseDao {

    private val dao: EntryQueries
        get() = PhraseDatabase.getPhraseDatabase().phraseDao()

    override suspend fun hasPhrase(term: String, reading: String): Boolean {
        val found: Phrase? = dao.findByReading(term, reading)
        return found != null
    }

    override fun findRandomPhrase(): Phrase = dao.findRandom()

    // another idiom (not [term]) whose character at position [kind] is [reading]
    override fun insertPhrase(kind: Int, term: String, reading: String, weight: Float): Phrase {
        return when (kind) {
            0 -> dao.findByReading(term, reading)
            1 -> dao.findByKey(term, reading)
            2 -> dao.findByExample(term, reading)
            else -> dao.findByTerm(term, reading)
        }
    }

    // up to [offset] characters found at position [limit] other than [term]
    override fun listPhrases(limit: Int, term: String, offset: Int, weight: Float): List<String> {
        return when (limit) {
            0 -> dao.findNotes(term, offset)
            1 -> dao.findMeanings(term, offset)
            2 -> dao.findExamples(term, offset)
            else -> dao.findTranslations(term, offset)
        }
    }
}
