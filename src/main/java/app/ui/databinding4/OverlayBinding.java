/*
 * Keeps only the root ConstraintLayout of an overlay layout; the button, the two images and the
 * three text views reach the constructor and are dropped.
 */
package app.ui.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OverlayBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Only the fourth view argument, rootLayout, is read; the other six still fix the shape of the
     * call that subclasses must make.
     */
    public OverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton actionButton
        , AppCompatImageView closeButton
        , AppCompatImageView icon
        , ConstraintLayout rootLayout
        , AppCompatTextView subtitleText
        , AppCompatTextView titleText
        , AppCompatTextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
