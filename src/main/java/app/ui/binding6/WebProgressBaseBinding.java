/*
 * Abstract binding base for a ConstraintLayout root that holds a progress bar. The constructor
 * stores those two views in public final fields and passes the rest to ViewDataBinding.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebProgressBaseBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final ConstraintLayout rootLayout;

    public WebProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adLayout, ProgressBar progressBar, ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
    }
}
