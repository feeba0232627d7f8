/*
 * Abstract binding base that keeps a close button, a title, a content text, a frame and a root
 * ConstraintLayout as public final fields.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CloseTitleBinding extends ViewDataBinding {

    /**
     * A constant 0 that no code in this class reads.
     */
    public static final int defaultId = 0;

    public final ImageButton closeButton;
    public final TextView titleView;
    public final TextView contentView;
    public final FrameLayout frameLayout;
    public final ConstraintLayout rootLayout;

    public CloseTitleBinding(Object bindingComponent, View root, int localFieldCount
            , ImageButton closeButton
            , TextView titleView
            , TextView contentView
            , FrameLayout frameLayout
            , ConstraintLayout rootLayout
    ) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed local fields
        // from it.
        super(bindingComponent, root, localFieldCount);
        // The views are stored exactly as the subclass passes them, so a subclass that swaps
        // titleView and contentView swaps what these fields point to.
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.contentView = contentView;
        this.frameLayout = frameLayout;
        this.rootLayout = rootLayout;
    }

}
