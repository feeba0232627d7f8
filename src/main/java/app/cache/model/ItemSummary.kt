package app.cache.model

/** The short form of a cached entry as [app.cache.dao.Resolver] reads it: its row id, code and two texts. */
class ItemSummary(
    var id: Long? = null,
    var code: Int? = null,
    var title: String? = null,
    var text: String? = null,
) {
    override fun toString(): String = "ItemSummary(id=$id, code=$code, title=$title, text=$text)"
}
