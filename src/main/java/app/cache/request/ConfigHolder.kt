/*
 * Carries the data for one scene entry: a fixed identity (type, key, name), three URLs, display
 * texts, an optional action, a category and flags. Most URL and action fields can be set only
 * through the constructor, while title, summary, timestamp, extra and enabled stay writable
 * afterwards. description and subtitle are two more names for summary, and link and onAdPlay are
 * read-only views derived from linkUrl and target. Equality and hashing cover every constructor
 * value.
 */
package app.cache.request

import com.vellafen.sceneslib.entity.SceneCategory

/**
 * Only type, key, name, the three URLs, title and summary must be given. The rest default to an
 * empty button text, no action, timestamp 0, category ALL, no extra and disabled.
 */
class ConfigHolder(
    val type: Int,
    val key: String,
    val name: String,

    pageUrl: String,
    imageUrl: String,
    linkUrl: String,

    title: CharSequence,
    summary: CharSequence,
    buttonText: String = "",

    target: (() -> Unit)? = null,
    timestamp: Long = 0L,

    category: SceneCategory? = SceneCategory.ALL,
    extra: CharSequence? = null,

    var enabled: Boolean = false,
) {

    var pageUrl: String = pageUrl
        private set

    var imageUrl: String = imageUrl
        private set

    var linkUrl: String = linkUrl
        private set

    var title: CharSequence = title

    var summary: CharSequence = summary

    var buttonText: String = buttonText
        private set

    var target: (() -> Unit)? = target
        private set

    /** When the scene was last shown (set by the scene when it opens). */
    var timestamp: Long = timestamp

    var category: SceneCategory? = category
        private set

    var extra: CharSequence? = extra

    /** The summary, under the names the list adapters and landing headers read it by. */
    var description: CharSequence
        get() = summary
        set(value) {
            // Writes through to summary, so setting description also changes subtitle and summary.
            // Neither property holds any state of its own.
            summary = value
        }

    var subtitle: CharSequence
        get() = summary
        set(value) {
            summary = value
        }

    /** The link the scene's entry opens. */
    val link: String?
        get() = linkUrl.ifEmpty { null }

    /** Runs when the scene's ad animation plays. */
    val onAdPlay: (() -> Unit)?
        get() = target

    /**
     * title, summary, timestamp, extra and enabled can change after construction, so equality and
     * the hash can change too. An instance mutated while it is stored in a hash set, or used as a
     * map key, may no longer be found. The CharSequence fields and target are compared with their
     * own equals, which need not compare by content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigHolder) return false
        return type == other.type &&
                key == other.key &&
                name == other.name &&
                pageUrl == other.pageUrl &&
                imageUrl == other.imageUrl &&
                linkUrl == other.linkUrl &&
                title == other.title &&
                summary == other.summary &&
                buttonText == other.buttonText &&
                target == other.target &&
                timestamp == other.timestamp &&
                category == other.category &&
                extra == other.extra &&
                enabled == other.enabled
    }

    /**
     * Folds the fields in declaration order with multiplier 31. A null target, category or extra
     * adds 0, and enabled adds 1 or 0. So two instances that differ only in enabled have hashes
     * that differ by exactly 1.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + key.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + pageUrl.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + linkUrl.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + summary.hashCode()
        result = 31 * result + buttonText.hashCode()
        result = 31 * result + (target?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (extra?.hashCode() ?: 0)
        result = 31 * result + (if (enabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 90)).append(type)
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 36)).append(key)
            .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 150)).append(name)
            .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 119)).append(pageUrl)
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 120)).append(imageUrl)
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 8)).append(linkUrl)
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 189)).append(title)
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 98)).append(summary)
            .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 36)).append(buttonText)
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 117)).append(target)
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 67)).append(timestamp)
            .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 4)).append(category)
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 71)).append(extra)
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 146)).append(enabled)
        return oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.oO0OOOoO(byteArrayOf(126), 87, builder)
    }

}
