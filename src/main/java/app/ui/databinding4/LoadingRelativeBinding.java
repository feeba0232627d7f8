/*
 * Keeps the RelativeLayout of a loading layout in the field root, which is separate from the _root
 * view handed to ViewDataBinding; the progress bar is accepted but not stored.
 */
package app.ui.databinding4;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingRelativeBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout root;

    public LoadingRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout root
        , ProgressBar pbLoading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

}
