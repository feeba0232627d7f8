/*
 * Builds one 4x4 grid layout from the phrase store. Each pass picks a random crossing cell and a
 * random base phrase, and takes the base phrase's field chosen by the crossing row as the answer.
 * It asks insertPhrase for a second phrase that fills the crossing row, while the base phrase
 * fills the crossing column. A missing base phrase returns null, a missing second phrase retries
 * with new coordinates, and a missing distractor list throws. The answer is then mixed into the
 * distractors.
 */
package app.phrase.lambda

import android.util.Log
import app.phrase.model.Phrase
import app.metrics.model.Label
import app.metrics.model.Layout
import app.metrics.model.Record
import app.util.codec.BuilderStrings
import app.util.codec.ByteStrings
import app.util.codec.StringDecoder

// 随机选取交叉位置并生成网格数据，取不到搭配词语时重试，词库为空时返回 null
class GetPhraseDataContinuation(private val repository: PhraseStores) {

    // 获取 4x4 网格的数据
    suspend operator fun invoke(): Layout? {
        // The do-while(true) loop exits only through return or throw. The continue on a null
        // compositeB restarts with new random coordinates and a new base phrase.
        do {
            val startRow = PhraseStores.START_INDEX
            val endRow = 4
            // START_INDEX is 0, so both coordinates fall in 0..3, which picks one of 16 cells.
            val centralX = (startRow until endRow).random() // X坐标
            val centralY = (startRow until endRow).random() // Y坐标 - 概念含义的位置
            val tag = ByteStrings.decrypt(byteArrayOf(), 133)
            val message = StringBuilder()
            BuilderStrings.appendDecrypted(byteArrayOf(), 163, message, centralX)
            BuilderStrings.appendDecrypted(byteArrayOf(), 105, message, centralY)
            Log.i(
                tag,
                message.append(ByteStrings.decrypt(byteArrayOf(), 29)).append(1.0f).toString()
            )

            // 获取基准概念组件（在centralY行显示的概念 - 概念含义）
            val conceptComponent: Phrase? = repository.phraseStore.findRandomPhrase()
            Log.i(
                StringDecoder.decryptString(byteArrayOf(), 95),
                StringDecoder.decryptString(byteArrayOf(), 12) + conceptComponent
            )
            // An empty store ends the call with null at once. Unlike a missing second phrase, this
            // case is not retried.
            if (conceptComponent == null) {
                Log.i(ByteStrings.decrypt(byteArrayOf(), 56), ByteStrings.decrypt(byteArrayOf(), 63))
                return null
            }

            // 概念含义为基准
            val conceptMeaning = repository.pickPhrase(
                phrase = conceptComponent, index = centralY
            )
            Log.i(
                ByteStrings.decrypt(byteArrayOf(), 142),
                ByteStrings.decrypt(byteArrayOf(), 137) + conceptMeaning
            )
            // conceptMeaning is the base phrase's field picked by centralY (0 reading, 1 meaning,
            // 2 example, 3 translation). It, this term and centralX are what insertPhrase
            // receives.
            val compositeConcepts = conceptComponent.term

            val compositeB: Phrase? = repository.phraseStore.insertPhrase(
                kind = centralX, term = compositeConcepts, reading = conceptMeaning, weight = 1.0f
            )
            Log.i(
                ByteStrings.decrypt(byteArrayOf(), 61),
                StringDecoder.decryptString(byteArrayOf(), 82) + compositeB
            )
            if (compositeB == null) {
                Log.i(ByteStrings.decrypt(byteArrayOf(), 220), ByteStrings.decrypt(byteArrayOf(), 216))
                continue
            }

            // Records are added in row-major order, with y outer and x inner, so cell (x, y) sits
            // at index y*4 + x.
            val conceptCache: MutableList<Record> = mutableListOf()
            // 填充网格 - 使用已生成的 concept 和 compositeB
            for (y in 0 until 4) {
                for (x in 0 until 4) {
                    when {
                        // The crossing cell shows the same text as conceptMeaning and is the only
                        // record created with visible = true. For example, centralX=2 and
                        // centralY=1 put it at index 6. Indices 4, 5 and 7 then hold compositeB's
                        // reading, meaning and translation, indices 2, 10 and 14 hold the base
                        // phrase's reading, example and translation, and the other 9 cells are
                        // null.
                        y == centralY && x == centralX -> {
                            // 交叉点 - 主概念
                            val value = repository.pickPhrase(
                                phrase = conceptComponent, index = y
                            )
                            conceptCache.add(
                                Record(
                                    value, visible = true
                                )
                            )
                        }

                        y == centralY -> {
                            // centralY 行 - 复合概念的值
                            val value = repository.pickPhrase(
                                phrase = compositeB, index = x
                            )
                            conceptCache.add(
                                Record(
                                    value
                                )
                            )
                        }

                        x == centralX -> {
                            // centralX 列 - 主概念的值
                            val value = repository.pickPhrase(
                                phrase = conceptComponent, index = y
                            )
                            conceptCache.add(
                                Record(
                                    value
                                )
                            )
                        }

                        else -> {
                            // 其余格子 - 空
                            conceptCache.add(
                                Record(
                                    null
                                )
                            )
                        }
                    }
                }
            }


            // 获取干扰项
            val distractors = repository.phraseStore.listPhrases(
                centralX, conceptMeaning, 3, 1.0f
            ) ?: throw NullPointerException(ByteStrings.decrypt(byteArrayOf(), 64))

            // A null from listPhrases throws NullPointerException instead of retrying. The answer
            // goes in at a random index in 0..size inclusive, which add accepts, so with 3
            // distractors it lands in one of 4 positions.
            val distractorCache: MutableList<Label> =
                distractors.map { m -> Label(name = m) }.toMutableList()
            distractorCache.add(
                (0..distractors.size).random(), Label(
                    name = conceptMeaning
                )
            )

            // 包装为 Layout
            val layoutGrid = Layout(
                rows = centralX,
                columns = centralY,
                start = conceptComponent,
                end = compositeB,
                title = conceptMeaning,
                items = conceptCache,
                tags = distractorCache
            )

            return layoutGrid
        } while (true)
    }
}
