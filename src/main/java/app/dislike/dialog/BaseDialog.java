package app.dislike.dialog;

import android.app.Dialog;
import android.content.Context;

/** The base of the feed's popup dialogs: a {@link Dialog} made with the popup's theme. */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
