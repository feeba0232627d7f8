/*
 * Declares the binding base for a layout with two images, a text view and a button; the
 * constructor passes only the component, root and observed-field count to ViewDataBinding and
 * keeps none of the views.
 */
package app.ui.databinding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBinding extends ViewDataBinding {

    public ActionBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView1, AppCompatImageView imageView2, AppCompatTextView textView, AppCompatButton button) {
        super(bindingComponent, root, localFieldCount);
    }
}
