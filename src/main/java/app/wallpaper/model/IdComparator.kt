/*
 * Orders ImageInfo2 items ascending by their typeSort value converted to Int.
 */
package app.wallpaper.model

import app.config.model.ImageInfo2

class IdComparator<T> : Comparator<ImageInfo2> {

    override fun compare(o1: ImageInfo2, o2: ImageInfo2): Int {
        return o1.typeSort.toInt().compareTo(o2.typeSort.toInt())
    }
}
