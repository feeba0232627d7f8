/*
 * Handles a click on the back control by asking the activity to submit its input, and closes the
 * activity only when submitInput returns true.
 */
package app.hot.input.listeners;

import android.view.View;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

public final class BackClickListener implements View.OnClickListener {
    public final HotInputActivity hotInputActivity;

    public BackClickListener(HotInputActivity hotInputActivity) {
        this.hotInputActivity = hotInputActivity;
    }

    @Override
    public final void onClick(View view) {
        HotInputActivity hotInputActivity = this.hotInputActivity;
        int i = HotInputActivity.DEFAULT_FLAG;
        // If submission returns false the activity stays open, so the user keeps the current
        // screen and input.
        if (hotInputActivity.submitInput()) {
            hotInputActivity.finish();
        }
    }
}
