/*
 * Gives a list item layout a constructor that accepts five views, three images and two texts, yet
 * stores none of them in fields.
 */
package app.ui.databinding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {

    public SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView more
        , TextView text
        , ImageView prompt
        , TextView value
        , ImageView ivIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
