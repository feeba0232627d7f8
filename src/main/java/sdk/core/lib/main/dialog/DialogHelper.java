package sdk.core.lib.main.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import sdk.core.lib.base.util.MainHandler;

/** Shows the SDK core's notices: a plain dialog with a title, a message and a close button, on the main thread. */
public final class DialogHelper {
    private static final DialogHelper INSTANCE = new DialogHelper();

    private DialogHelper() {
    }

    public static DialogHelper getInstance() {
        return INSTANCE;
    }

    /** Shows [message] under [title] over [activity]; [button] is the close button's text (empty: "OK"). */
    public void show(final Activity activity, final String title, final String message, final String button) {
        if (activity == null || activity.isFinishing()) return;
        MainHandler.handler.post(() -> {
            if (activity.isFinishing()) return;
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(TextUtils.isEmpty(button) ? "OK" : button, (dialog, which) -> dialog.dismiss())
                    .show();
        });
    }
}
