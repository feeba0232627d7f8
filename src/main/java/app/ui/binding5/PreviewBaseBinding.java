/*
 * Abstract holder for a preview layout's ten views, from the content frame to the bottom bar
 * texts, plus a ZERO constant set in the static block. The constructor passes the component, root
 * and local field count to ViewDataBinding, then stores each view reference as given. Subclasses
 * do all mapping and binding.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PreviewBaseBinding extends ViewDataBinding {

    public static final int ZERO;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView lastText;

    static {
        ZERO = 0;
    }

    /**
     * Views arrive in the same order as the fields below. A subclass must keep to that order:
     * several are TextViews, so a swap would compile but store the wrong view.
     */
    public PreviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout contentFrame
            , TextView nameText
            , TextView actionText
            , LinearLayout leftLayout
            , TextView sizeText
            , TextView tipText
            , TextView titleText
            , TextView countText
            , LinearLayout bottomLayout
            , TextView lastText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.nameText = nameText;
        this.actionText = actionText;
        this.leftLayout = leftLayout;
        this.sizeText = sizeText;
        this.tipText = tipText;
        this.titleText = titleText;
        this.countText = countText;
        this.bottomLayout = bottomLayout;
        this.lastText = lastText;
    }
}
