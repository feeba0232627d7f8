/*
 * Abstract binding base for a loading layout. It exposes the progress bar and the constraint
 * layout containing it, which subclasses pass in after the standard ViewDataBinding arguments.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {
    public final ConstraintLayout loadingContainer;
    public final ProgressBar progressBar;

    public LoadingBinding(Object object, View root, int num, FrameLayout frameLayout, ProgressBar progressBar, ConstraintLayout constraintLayout) {
        super(object, root, num);
        this.progressBar = progressBar;
        this.loadingContainer = constraintLayout;
    }
}
