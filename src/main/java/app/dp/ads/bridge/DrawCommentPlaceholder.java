/*
 * Declares an empty class with no fields or methods.
 */
package app.dp.ads.bridge;

public class DrawCommentPlaceholder {
}
