/*
 * Marker type for the pages held in the dislike dialog's panel array.
 */
package app.dislike.dialog;

public interface DislikePanel {
}
