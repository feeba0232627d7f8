/*
 * Abstract data binding for an item with an icon image, an end image, a title and two text-scaling
 * text views, all kept as final fields. A SyncToggle model is held in a mutable field that
 * concrete subclasses assign through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cache.request.SyncToggle;

import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class TextScaleItemBinding extends ViewDataBinding {

    /**
     * Public and non-final so setViewModel implementations can store the model after construction;
     * it stays null until then.
     */
    public SyncToggle viewModel;
    public final ImageView iconImage;
    public final ImageView endImage;
    public final TextView titleText;
    public final TextScaleTextView subtitleText;
    public final TextScaleTextView descriptionText;

    public TextScaleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
                                    ,ImageView iconImage , ImageView endImage
                                    , TextView titleText , TextScaleTextView subtitleText, TextScaleTextView descriptionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.endImage = endImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

    /**
     * Implemented by concrete bindings; this abstract class declares the field but never assigns
     * it itself.
     */
    public abstract void setViewModel(SyncToggle vm);

}
