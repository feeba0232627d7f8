/*
 * Holds typed references to the views of a title header with a content area and a loading
 * indicator, so that subclasses and calling code can reach them without looking them up. A
 * subclass passes every view in through the one constructor. The constructor hands the binding
 * component, root and field count to ViewDataBinding and keeps a subset of the views as public
 * final fields that never change after construction.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.widget.EmptyStatusBarView;
import com.tz.gg.kits.textscale.TextScaleTextView;

/**
 * Title view binding. Contains title, content or loading layout.
 */
public abstract class BaseTitleBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;

    public final TextScaleTextView textScaleView;

    public final LinearLayout contentLayout;

    public final ProgressBar loadingBar;

    public final TextView loadingText;

    public final LinearLayout loadingLayout;

    public final ImageButton scaleButton;

    public final TextView titleTimeText;

    public final ImageView statusIcon;

    public final TextView titleText;

    public final TextView contentText;

    /**
     * Each view argument is stored exactly as given, with no null check, so a subclass must pass
     * views of the types its inflated layout really holds.
     */
    public BaseTitleBinding(Object bindingComponent, View root, int localFieldCount,
                               FrameLayout frameContainer,
                               TextScaleTextView textScaleView, LinearLayout contentLayout,
                               ProgressBar loadingBar, TextView loadingText,
                               LinearLayout loadingLayout, ImageButton scaleButton,
                               TextView titleTimeText, ConstraintLayout titleLayout,
                               EmptyStatusBarView statusBarView, ImageView statusIcon,
                               TextView titleText, TextView contentText, Barrier topBarrier) {
        // localFieldCount sizes ViewDataBinding's table of observed fields, with one slot for each
        // observable value the layout watches.
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.textScaleView = textScaleView;
        this.contentLayout = contentLayout;
        this.loadingBar = loadingBar;
        this.loadingText = loadingText;
        this.loadingLayout = loadingLayout;
        this.scaleButton = scaleButton;
        this.titleTimeText = titleTimeText;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.contentText = contentText;
    }
}
