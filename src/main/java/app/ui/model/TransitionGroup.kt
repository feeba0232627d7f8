/*
 * Groups a named anchor view with lists of shared and target views, and compares and hashes a
 * group by all four values.
 */
package app.ui.model

import android.view.View
import app.util.codec.TextDecoder
import app.util.codec.ByteStringDecoder

class TransitionGroup(
    val name: String,
    val anchorView: View,
    val sharedViews: List<View>,
    val targetViews: List<View>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransitionGroup) return false

        if (name != other.name) return false
        // Each view is compared with its own equals, and each list is compared by both content and
        // order. Two groups that hold the same views in a different order are therefore unequal.
        if (anchorView != other.anchorView) return false
        if (sharedViews != other.sharedViews) return false
        if (targetViews != other.targetViews) return false

        return true
    }

    /**
     * The hash folds name, anchor, shared and target hashes with the factor 31, so it stays
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + anchorView.hashCode()
        result = 31 * result + sharedViews.hashCode()
        result = 31 * result + targetViews.hashCode()
        return result
    }

    /**
     * The text lists name, anchor and both lists in that order, with decoder-produced separators
     * between them.
     */
    override fun toString(): String {
        return buildString {
            append(TextDecoder.decode(byteArrayOf(), 253))
            append(name)
            append(ByteStringDecoder.decode(byteArrayOf(), 125))
            append(anchorView)
            append(ByteStringDecoder.decode(byteArrayOf(), 103))
            append(sharedViews)
            append(ByteStringDecoder.decode(byteArrayOf(), 225))
            append(targetViews)
            append(")")
        }
    }
}
