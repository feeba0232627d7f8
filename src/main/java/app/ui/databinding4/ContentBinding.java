/*
 * Declares the binding base for a layout of images, four text views, a CountDownCloseView and a
 * ConstraintLayout; of these only the ConstraintLayout is kept, as rootLayout, for callers and
 * subclasses to reach.
 */
package app.ui.databinding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

public abstract class ContentBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ContentBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView1, AppCompatTextView textView1, AppCompatImageView imageView2, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, CountDownCloseView closeView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
