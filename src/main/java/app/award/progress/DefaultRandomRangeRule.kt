package app.award.progress

/**
 * Award rule used when no online rule is set. The way to the target (100) is cut into stages; the further along
 * the current value is, the smaller the raw amount range (thousandths) and the higher the multiple offered.
 */
class DefaultRandomRangeRule : AwardConfig {

    private val bounds = floatArrayOf(30f, 60f, 80f, 90f)
    private val items = listOf(1000..3000, 500..1500, 200..800, 50..300, 10..100)

    override fun levelOf(currentValue: Float): Int = indexOf(currentValue) + 1

    override fun indexOf(currentValue: Float): Int {
        val stage = bounds.indexOfFirst { currentValue < it }
        return if (stage < 0) bounds.size else stage
    }

    override fun getItems(): List<IntRange> = items
}
