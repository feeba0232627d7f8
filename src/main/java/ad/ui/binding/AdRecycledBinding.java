/*
 * Abstract binding base for the card-image ad template, holding a close button, a
 * CompatRecycledImageView logo, title and description text views and a frame container, with a
 * static inflate for that layout.
 */
package ad.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vellafen.admodule.ui.CompatRecycledImageView;

abstract public class AdRecycledBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ImageButton closeButton;
    public final CompatRecycledImageView logoView;
    public final TextView titleView;

    public final TextView descView;

    public final FrameLayout containerLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public AdRecycledBinding(Object dataBindingComponent, View view, int i, ImageButton closeButton, TextView textView, CompatRecycledImageView imageView2, FrameLayout frameLayout, TextView descView) {
        // Parameters arrive as close, title, logo, container, description; descView comes last in
        // the call though it is declared before containerLayout.
        super(dataBindingComponent, view, i);
        this.closeButton = closeButton;
        this.titleView = textView;
        this.logoView = imageView2;
        this.containerLayout = frameLayout;
        this.descView = descView;
    }

    public static AdRecycledBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; a binding of a non-matching type for
        // ad_tmpl_card_image fails at this return.
        return ViewDataBinding.inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.ad_tmpl_card_image, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
