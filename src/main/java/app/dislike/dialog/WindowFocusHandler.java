/*
 * Lets a dialog drop the token that triggers its next placement.
 */
package app.dislike.dialog;

public interface WindowFocusHandler {
    interface FocusToken {
    }

    void removeFocusListener(FocusToken callback);
}
