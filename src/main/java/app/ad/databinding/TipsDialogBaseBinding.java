/*
 * Abstract data binding base for a tips dialog: the constructor forwards the component, root view
 * and local field count to ViewDataBinding and keeps the confirm and cancel buttons in public
 * final fields.
 */
package app.ad.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TipsDialogBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final AppCompatButton confirmButton;

    public final AppCompatButton cancelButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The two AppCompatButton arguments are told apart only by position: first confirm, then
     * cancel.
     */
    public TipsDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton confirmButton, AppCompatButton cancelButton, AppCompatImageView errorImage, AppCompatImageView rightImage, AppCompatTextView subtitleText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }
}
