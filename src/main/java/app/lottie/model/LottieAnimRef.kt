/*
 * Lets refs with the same name, imageDir and zipPath count as equal and hash alike, so such refs
 * work as interchangeable map or set keys.
 */
package app.lottie.model

class LottieAnimRef(
    val name: String,
    val imageDir: String,
    val zipPath: String = "",
) {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is LottieAnimRef
            && name == other.name
            && imageDir == other.imageDir
            && zipPath == other.zipPath)
    }

    /**
     * Folds the three field hashes together with multiplier 31, in the same field order that
     * equals compares them.
     */
    override fun hashCode(): Int =
        ((name.hashCode() * 31 + imageDir.hashCode()) * 31) + zipPath.hashCode()

    override fun toString(): String {
        return "LottieAnim(name=$name, imageDir=$imageDir, zipPath=$zipPath)"
    }
}
