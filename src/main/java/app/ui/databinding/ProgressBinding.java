/*
 * Abstract base for the progress item binding: the constructor also takes three text views and an
 * image view but keeps only the progress bar, passing component, root and field count upward.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public ProgressBinding(final Object o, final View view, final int n, final TextView textView, final ImageView imageView, final TextView textView2, final ProgressBar progressBar, final TextView textView3) {
        super(o, view, n);
        this.progressBar = progressBar;
    }
}
