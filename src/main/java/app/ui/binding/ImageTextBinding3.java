/*
 * Holds references to two icons and two text views along with a Snapshot model, leaving how the
 * model is stored and shown to a concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cache.request.Snapshot;

public abstract class ImageTextBinding3 extends ViewDataBinding {
    public Snapshot model;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView titleView;
    public final TextView subtitleView;

    public ImageTextBinding3(Object bindingComponent,
               View root,
               int localFieldCount,
               ImageView leftIcon,
               ImageView rightIcon,
               TextView titleView,
               TextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Implementations decide whether the model field is updated and how a change reaches the
     * views.
     */
    public abstract void setModel(Snapshot model);
}
