package app.data.model

/**
 * A row of the gallery table read and written by [app.data.adpic.dao.AdPicDaoImpl]:
 * its id, title, rating, label and creation time.
 */
class Item(
    @JvmField var itemId: Long,
    @JvmField var title: String?,
    @JvmField var rating: Long?,
    @JvmField var label: String?,
    @JvmField var createdAt: Long?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Item) return false
        return itemId == other.itemId &&
                title == other.title &&
                rating == other.rating &&
                label == other.label &&
                createdAt == other.createdAt
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        return result
    }
}
