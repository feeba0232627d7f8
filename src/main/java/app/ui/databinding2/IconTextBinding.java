/*
 * Base binding exposing an ImageView and a TextView as final fields; a subclass supplies both,
 * icon first, and the constructor stores them once.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView icon;
    public final android.widget.TextView label;
    public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView label
        ) { super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }
}
