/*
 * Abstract binding base taking three image views and a text view; the constructor forwards
 * component, root view and field count to ViewDataBinding.
 */
package ad.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class AdImageBaseBinding extends ViewDataBinding {
    public AdImageBaseBinding(Object dataBindingComponent, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView) {
        super(dataBindingComponent, view, i);
    }
}
