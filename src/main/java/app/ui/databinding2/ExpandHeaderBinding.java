/*
 * Base binding for a header layout that exposes an ImageView, a TextView and a RelativeLayout as
 * final fields, set once from the views a subclass finds in the inflated tree.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ExpandHeaderBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView expandStatus;
    public final android.widget.TextView timeLimit;
    public final android.widget.RelativeLayout topLayout;
    /**
     * Views arrive as image, text, layout after the three ViewDataBinding arguments.
     */
    public ExpandHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView expandStatus
        , android.widget.TextView timeLimit
        , android.widget.RelativeLayout topLayout
        ) { super(_bindingComponent, _root, _localFieldCount);
        this.expandStatus = expandStatus;
        this.timeLimit = timeLimit;
        this.topLayout = topLayout;
    }
}
