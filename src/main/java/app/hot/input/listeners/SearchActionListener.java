/*
 * Handles editor actions on the search input. It consumes only the search action, submitting the
 * input and closing the activity when submission succeeds.
 */
package app.hot.input.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final HotInputActivity hotInputActivity;

    public SearchActionListener(HotInputActivity hotInputActivity) {
        this.hotInputActivity = hotInputActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        HotInputActivity hotInputActivity = this.hotInputActivity;
        int i2 = HotInputActivity.DEFAULT_FLAG;
        // 3 is the IME search action
        if (i != 3) {
            // Returning false for any other action leaves it to the text view's default handling.
            return false;
        }
        if (hotInputActivity.submitInput()) {
            hotInputActivity.finish();
        }
        // True is returned even when submitInput fails, so the action is consumed and the activity
        // stays open.
        return true;
    }
}
