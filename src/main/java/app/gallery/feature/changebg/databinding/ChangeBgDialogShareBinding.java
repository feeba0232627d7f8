package app.gallery.feature.changebg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the change-background share dialog (layout change_bg_dialog_share): the close button, the picture
 * card that is shared, and the two share buttons (WeChat friends on the right, moments on the left).
 */
public abstract class ChangeBgDialogShareBinding extends ViewDataBinding {

    @NonNull
    public final ImageView titleView;

    @NonNull
    public final FrameLayout contentView;

    @NonNull
    public final TextView rightButton;

    @NonNull
    public final TextView leftButton;

    protected ChangeBgDialogShareBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView titleView, FrameLayout contentView, TextView rightButton, TextView leftButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.contentView = contentView;
        this.rightButton = rightButton;
        this.leftButton = leftButton;
    }

    // static inflaters, as the data binding generator writes them for layout change_bg_dialog_share
    @NonNull
    public static ChangeBgDialogShareBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangeBgDialogShareBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ChangeBgDialogShareBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.change_bg_dialog_share, root, attachToRoot, component);
    }
}
