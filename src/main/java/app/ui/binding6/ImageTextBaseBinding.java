/*
 * Abstract binding base for a ConstraintLayout holding an image and a text. Of the views handed to
 * the constructor, only the root layout is kept as a field.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public ImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView img, ConstraintLayout rootLayout, TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
