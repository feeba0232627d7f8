/*
 * Abstract base holding an icon, a progress bar, a title, a subtitle and an action view for
 * subclasses that bind a progress row. Each constructor argument is stored in the field at the
 * matching position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class ProgressItemBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final ProgressBar progressBar;
    public final TextScaleTextView titleView;
    public final TextView subtitleView;
    public final TextScaleTextView actionView;

    public ProgressItemBinding(Object obj, View view, int i, ImageView imageView, ProgressBar progressBar, TextScaleTextView textScaleTextView, TextView textView, TextScaleTextView textScaleTextView2) {
        super(obj, view, i);
        this.iconView = imageView;
        this.progressBar = progressBar;
        this.titleView = textScaleTextView;
        this.subtitleView = textView;
        this.actionView = textScaleTextView2;
    }
}
