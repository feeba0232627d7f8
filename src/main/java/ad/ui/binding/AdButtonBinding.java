/*
 * Abstract binding base for the card ad layout: its constructor takes the button, close image
 * button, description, logo and title views and frame container, and forwards the component, root
 * view and observable-field count to ViewDataBinding.
 */
package ad.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class AdButtonBinding extends ViewDataBinding {
    public AdButtonBinding(Object dataBindingComponent, View view, int i, Button button, ImageButton imageButton, TextView textView, ImageView imageView, TextView textView2, FrameLayout frameLayout) {
        super(dataBindingComponent, view, i);
    }
}
