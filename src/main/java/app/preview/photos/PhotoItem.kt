/*
 * Holds one photo's URL for the photo list; the URL may be null.
 */
package app.preview.photos

data class PhotoItem(
    val url: String?
)
