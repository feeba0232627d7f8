package app.scenes.landing

/** Random order for the scene ids and texts the landing pages pick from the front. */
object DecodedShuffle {

    @JvmStatic
    fun <T> shuffled(items: List<T>): List<T> = items.shuffled()
}
