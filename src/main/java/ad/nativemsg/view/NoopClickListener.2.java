package ad.nativemsg.view;

import android.view.View;

/**
 * Consumes a click without acting; having any listener makes the view clickable, so it absorbs
 * touches.
 */
public class NoopClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // do nothing.
    }
}
