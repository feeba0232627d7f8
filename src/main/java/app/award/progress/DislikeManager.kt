/*
 * Maps a score to one of six reward ranges and to a level drawn at random, where lower scores get
 * higher levels and larger ranges. indexOf picks a position in getItems, and levelOf uses the same
 * score bands, so both put a score in the same band.
 */
package app.award.progress

class DislikeManager : AwardConfig {
    override fun levelOf(score: Float): Int {
        // A boundary score belongs to the lower band, so 40 gives a level from 7 to 15. Scores
        // below 0, above 90 or NaN match no band and keep level 1.
        var level = 1
        if (score >= 0 && score <= 40) {
            level = (7..15).random()
        } else if (score >= 40 && score <= 50) {
            level = (3..7).random()
        } else if (score >= 50 && score <= 60) {
            level = (2..5).random()
        } else if (score >= 60 && score <= 70) {
            level = (2..3).random()
        } else if (score >= 70 && score <= 80) {
            level = 2
        } else if (score >= 80 && score <= 90) {
            level = (1..2).random()
        }
        return level
    }

    override fun getItems(): List<IntRange> {
        return listOf(400..600, 300..400, 200..300, 100..200, 30..50, 10..25)
    }

    override fun indexOf(score: Float): Int {
        // Every branch assigns a number from 0 to 5, so the result always indexes the six-entry
        // list from getItems. Scores outside 0 to 90 also land on 5, so 95 gives 10..25.
        var index = 5
        if (score >= 0 && score <= 40) {
            index = 0
        } else if (score >= 40 && score <= 50) {
            index = 1
        } else if (score >= 50 && score <= 60) {
            index = 2
        } else if (score >= 60 && score <= 70) {
            index = 3
        } else if (score >= 70 && score <= 80) {
            index = 4
        } else if (score >= 80 && score <= 90) {
            // scores from 80 up share the last bucket
            index = 5
        }
        return index
    }
}
