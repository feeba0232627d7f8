/*
 * Adapts a FeedItem to the AdCardBase display slots, mapping each source field to one getter and
 * turning its id list into ImageUrlTarget children. Null or empty optional fields become empty
 * strings.
 */
package app.di.providers

class HomeItem(
    name: String,
    val source: FeedItem
): AdCardBase(name) {
    /**
     * Built once at construction. A null idList gives an empty list.
     */
    val items = source.idList?.map { ImageUrlTarget(it) } ?: listOf()
    override fun getSubtitle() = source.url ?: ""
    override fun getLabel(): CharSequence = source.author
    override fun getSummary(): CharSequence = source.dateText
    override fun getDescription(): String {
        return if (source.category.isNullOrEmpty()) {
            ""
        } else {
            source.category ?: ""
        }
    }
    override fun getBadge(): CharSequence = source.title

    override fun getFooter() = if (source.display.isNullOrEmpty()) {
            ""
        } else {
            source.display ?: ""
        }

    override fun getChildren() = items
}
