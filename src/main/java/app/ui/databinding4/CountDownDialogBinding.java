/*
 * Holds the views of a countdown dialog layout in public final fields that subclasses fill and
 * callers read. The constructor receives ten views but keeps eight: the card view and the middle
 * icon are passed in and then dropped.
 */
package app.ui.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

public abstract class CountDownDialogBinding extends ViewDataBinding {

    public static final int EMPTY_VIEW_ID = 0;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final CountDownCloseView countDownView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView buttonText;

    /**
     * Four parameters share the type AppCompatTextView. A subclass that passes them out of this
     * order still compiles, but the wrong views end up behind titleText, subtitleText, messageText
     * and buttonText.
     */
    public CountDownDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , CardView cardView
        , androidx.appcompat.widget.AppCompatImageView closeButton
        , androidx.appcompat.widget.AppCompatTextView titleText
        , CountDownCloseView countDownView
        , ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageView middleIcon
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView messageText
        , androidx.appcompat.widget.AppCompatTextView buttonText
    ) {
        // The fields are assigned only after the ViewDataBinding constructor returns, so they are
        // still null for the whole of that call.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.countDownView = countDownView;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.buttonText = buttonText;
    }

}
