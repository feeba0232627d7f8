/*
 * Holds one media entry's metadata (name, size, modification time, key, MIME type, content Uri,
 * display name) as mutable nullable fields. Identity rests on key alone: equals and hashCode both
 * read only key, so items that differ elsewhere but share a key collapse together in sets and
 * maps.
 */
package app.media.model

import android.net.Uri
import java.util.Objects

class MediaItem2 {
    var name: String? = null
    var size: Long = 0
    var lastModified: Long = 0
    var key: String? = null
    var mimeType: String? = null
    var contentUri: Uri? = null
    var displayName: String? = null

    constructor(name: String?, size: Long, lastModified: Long, key: String?, mimeType: String?, contentUri: Uri?, displayName: String?)
    {
        this.name = name
        this.size = size
        this.lastModified = lastModified
        this.key = key
        this.mimeType = mimeType
        this.contentUri = contentUri
        this.displayName = displayName
    }

    constructor()
    /**
     * Requires the exact same runtime class, so a subclass instance never equals a MediaItem2; two
     * items whose keys are both null count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || MediaItem2::class.java != other.javaClass) return false
        val mediaItem = other as MediaItem2
        return key == mediaItem.key
    }

    /**
     * Hashes key alone to match equals; changing key while the item sits in a HashSet or HashMap
     * strands it under its old hash.
     */
    override fun hashCode(): Int {
        return Objects.hash(key)
    }

    /**
     * Interleaves the seven fields with strings returned by helper calls, then hands the builder
     * to a final helper whose result is returned.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 184))
            .append(name)
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 85))
            .append(size)
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 39))
            .append(lastModified)
            .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 65))
            .append(key)
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 46))
            .append(mimeType)
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 101))
            .append(contentUri)
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 72))
            .append(displayName)
        return oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.oO0OOOoO(byteArrayOf(-38), 243, sb)
    }
}
