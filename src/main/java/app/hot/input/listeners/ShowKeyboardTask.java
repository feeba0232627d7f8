/*
 * Runnable that gives focus to the search input from the activity's binding and opens the soft
 * keyboard for it. It fetches the input method service from the application held by AppHolder.
 * Because it creates a Handler with no arguments, it must run on a thread that has a Looper.
 */
package app.hot.input.listeners;

import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import app.ui.binding6.SearchBarBinding;
import app.ui.base.BaseActivity;
import app.storage.files.AppHolder;
import app.storage.files.KeyboardResultReceiver;
import app.util.codec.ByteStrings;

public final class ShowKeyboardTask implements Runnable {
    public final HotInputActivity hotInputActivity;

    public ShowKeyboardTask(HotInputActivity hotInputActivity) {
        this.hotInputActivity = hotInputActivity;
    }

    @Override
    public final void run() {
        HotInputActivity hotInputActivity = this.hotInputActivity;
        int i = HotInputActivity.DEFAULT_FLAG;
        View inputView = ((SearchBarBinding) hotInputActivity.getBinding()).searchInput;
        Object systemService = AppHolder.INSTANCE.getApplication()
                .getSystemService(ByteStrings.decode(new byte[]{}, 129));
        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        // The view is made focusable, including in touch mode, before requestFocus, since a view
        // that is not focusable cannot take focus.
        inputView.setFocusable(true);
        inputView.setFocusableInTouchMode(true);
        inputView.requestFocus();
        Handler handler = new Handler();
        // The result receiver is bound to a handler on the current thread, so the keyboard's show
        // result is delivered back on that thread.
        inputMethodManager.showSoftInput(inputView, 0, new KeyboardResultReceiver(handler));
        inputMethodManager.toggleSoftInput(2, 1);
    }
}
