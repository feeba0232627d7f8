/*
 * On click, takes the text typed into the activity's search field, stores it as the hot widget
 * keyword, refreshes the widgets and closes the input activity.
 */
package app.hot.input.listeners;

import android.view.View;

import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider;
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import app.ui.binding6.SearchBarBinding;
import app.widget.manager.WidgetManager;
import app.util.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class HotInputSubmitListener implements View.OnClickListener {
    public final HotInputActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HotInputActivity activity2 = this.activity;
        int i = HotInputActivity.DEFAULT_FLAG;
        byte[] encoded = {};
        // Throws if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(activity2, StringDecoder.decryptString(encoded, 46));
        String text = ((SearchBarBinding) activity2.getBinding()).searchInput.getText().toString();
        HotWidgetProvider.Companion.setKeyword(text);
        // Runs after setKeyword so that the widget update can pick up the new keyword.
        WidgetManager.INSTANCE.update();
        activity2.finish();
    }

    public HotInputSubmitListener(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }
}
