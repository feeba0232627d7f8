/*
 * Groups a list of KeyedTask items under an id and a display name, with equality, hash and text
 * form over all three fields.
 */
package app.cache.request

class LandingStyleSupport(
    val groupId: String,
    val groupName: String,
    val items: List<KeyedTask>?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LandingStyleSupport) return false
        return groupId == other.groupId &&
                groupName == other.groupName &&
                items == other.items
    }

    override fun hashCode(): Int {
        var result = groupId.hashCode()
        result = 31 * result + groupName.hashCode()
        // A null list adds 0 while an empty list adds 1, the hash of an empty List. So null and
        // empty items differ in both the hash and equality.
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 117)).append(groupId)
            .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 52)).append(groupName)
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 44)).append(items)
        return oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.ooO0Oo0o(byteArrayOf(), 228, builder)
    }

}
