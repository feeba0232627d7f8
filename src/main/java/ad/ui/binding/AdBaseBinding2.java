/*
 * Abstract binding base whose constructor takes an image button, two text views and a frame
 * layout, and passes the binding component, root view and observable-field count to
 * ViewDataBinding.
 */
package ad.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class AdBaseBinding2 extends ViewDataBinding {
    public AdBaseBinding2(Object dataBindingComponent, View view, int i, ImageButton imageButton, TextView textView, TextView textView2, FrameLayout frameLayout) {
        super(dataBindingComponent, view, i);
    }
}
