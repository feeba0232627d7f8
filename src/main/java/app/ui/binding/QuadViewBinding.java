/*
 * Abstract data binding base for a layout with two text views and two image views, whose
 * constructor forwards only the component, root and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuadViewBinding extends ViewDataBinding {

    public QuadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView textView1
                           , ImageView imageView
                           , TextView textView2
                           , ImageView imageView2
                            )
    {
        super(_bindingComponent, _root, _localFieldCount);
    }


}
