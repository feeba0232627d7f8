package app.ui.binding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public final TextView titleView;
    public final ImageButton closeButton;
    public final ImageView logoView;
    public final FrameLayout container;
    public final TextView titleText;
    public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, ImageButton closeButton, ImageView logoView, TextView titleText, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.closeButton = closeButton;
        this.logoView = logoView;
        this.titleText = titleText;
        this.container = frameLayout;
    }
    static {
        DEFAULT_INDEX = 0;
    }
}
