package app.ui.click2;

import android.view.View;

public abstract class ThrottledClickListener extends BaseClickListener {
    /**
     * Static, so an accepted click on any listener blocks clicks on every other listener for the
     * next 900 ms.
     */
    public static long lastClickTime;

    public abstract void onDebouncedClick(View view);

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        // Clicks arriving within 900 ms of the last accepted click are ignored
        boolean abnormal = now - lastClickTime > 0 && now - lastClickTime < 900;
        if (abnormal) {
            return;
        }
        lastClickTime = now;

        onDebouncedClick(view);
    }
}
