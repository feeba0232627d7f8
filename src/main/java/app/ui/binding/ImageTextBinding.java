/*
 * Abstract data binding for a layout with an image and a text view, exposing the text view as a
 * final field set in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding  {

    public final TextView textView;

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
                                , ImageView imageView, TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
