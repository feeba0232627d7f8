/*
 * Keeps only the root ConstraintLayout of a countdown overlay layout; the seven other views reach
 * the constructor and go no further.
 */
package app.ui.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

public abstract class CountDownOverlayBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Two image views and four text views share types, so callers must keep this order even though
     * the body reads only rootLayout.
     */
    public CountDownOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView buttonText
        , AppCompatTextView subtitleText
        , AppCompatImageView closeButton
        , AppCompatTextView titleText
        , AppCompatTextView messageText
        , AppCompatImageView icon
        , CountDownCloseView countDownView
        , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
