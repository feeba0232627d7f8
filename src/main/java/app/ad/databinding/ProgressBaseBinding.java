/*
 * Abstract data binding base that forwards the component, root view and local field count to
 * ViewDataBinding and keeps a progress bar, its text and a play image in public final fields for
 * subclasses and callers.
 */
package app.ad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBaseBinding extends ViewDataBinding {


    public final ProgressBar progressBar;

    public final AppCompatTextView progressText;

    public final ImageView playImage;


    public ProgressBaseBinding(Object obj, View view, int i, ProgressBar progressBar, AppCompatTextView appCompatTextView, ImageView imageView) {
        super(obj, view, i);
        this.progressBar = progressBar;
        this.progressText = appCompatTextView;
        this.playImage = imageView;
    }
}
