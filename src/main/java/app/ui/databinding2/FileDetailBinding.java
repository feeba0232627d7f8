package app.ui.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the image clean page (cleanup_fragment_img_clean): the list container and the bottom bar with its
 * delete ({@link #titleText}) and save ({@link #subtitleText}) buttons.
 */
public abstract class FileDetailBinding extends ViewDataBinding {
    // views
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.TextView titleText;
    public final android.widget.FrameLayout fraContainer;
    public final android.widget.TextView subtitleText;

    public FileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottomLayout
        , android.widget.TextView titleText
        , android.widget.FrameLayout fraContainer
        , android.widget.TextView subtitleText
        ) { super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.fraContainer = fraContainer;
        this.subtitleText = subtitleText;
    }
}
