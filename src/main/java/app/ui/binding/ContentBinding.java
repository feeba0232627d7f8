/*
 * Data-binding holder for a layout with a ConstraintLayout root, an icon and a title. Subclasses
 * pass the views that the binding framework found, and the constructor keeps them in public final
 * fields for callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView icon;
    public final TextView title;

    public ContentBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = constraintLayout;
        this.icon = imageView;
        this.title = textView;
    }
}
