/*
 * Gives lazy access to the phrase stores and maps a grid index to a phrase field. loadPhraseData
 * runs GetPhraseDataContinuation against this instance, so every call shares the same stores.
 */
package app.phrase.lambda

import app.phrase.dao.PhraseCallback
import app.phrase.dao.PhraseDao
import app.phrase.store.PhraseRepository
import app.phrase.store.RecordStore
import app.phrase.model.Phrase
import app.metrics.model.Layout
import app.metrics.model.Snapshot
import app.util.codec.StringDecoder

/**
 * Holds the phrase data sources, each created lazily on first use.
 */
class PhraseStores {

    companion object {
        const val START_INDEX = 0

        init {
            // the decoded value is not used
            StringDecoder.decryptString(byteArrayOf(), 29)
        }
    }

    val phraseStore: PhraseDao by lazy {
        PhraseRepository()
    }
    internal val phraseCache: PhraseCallback by lazy {
        RecordStore()
    }

    /**
     * Each call builds a new PhraseLoadLambda over the shared phraseCache and runs it.
     */
    internal fun loadPhraseLambda(): Snapshot = PhraseLoadLambda(phraseCache)()

    suspend fun loadPhraseData(): Layout? = GetPhraseDataContinuation(this)()

    // 根据类型获取对应的词语文本
    fun pickPhrase(phrase: Phrase, index: Int): String {
        // Indexes outside 0..3, such as 4 or -1, fall back to reading, the same as 0. The grid
        // builder only passes 0..3.
        return when (index) {
            0 -> phrase.reading
            1 -> phrase.meaning
            2 -> phrase.example
            3 -> phrase.translation
            else -> phrase.reading
        }
    }
}
