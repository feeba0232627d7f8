package sdk.core.kit.main.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import sdk.core.lib.base.util.MainHandler;

/**
 * The SDK core's reward notice: shows its message over the activity; confirming it hands the
 * "giveReward" action with the message to the action listener, closing it does nothing more.
 */
public class RewardDialog {
    /** Receives the dialog's button actions (action name and its payload). */
    public interface DialogActionListener {
        void dispatch(String action, String payload);
    }

    public final Activity activity;
    public final String message;
    public DialogActionListener actionListener;

    public RewardDialog(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    /** Shows the dialog on the main thread; does nothing without a live activity. */
    public void show() {
        if (activity == null || activity.isFinishing()) return;
        MainHandler.handler.post(() -> {
            if (activity.isFinishing()) return;
            new AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        dialog.dismiss();
                        if (actionListener != null) {
                            actionListener.dispatch("giveReward", message);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                    .show();
        });
    }
}
