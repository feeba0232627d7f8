/*
 * Base binding for a text-and-button ad layout. A subclass hands in the mapped views, and they are
 * kept as final public fields for callers to fill and wire up. inflate returns the library's
 * binding for ad_tmpl_text_button.
 */
package ad.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdBaseBinding extends ViewDataBinding {
    /**
     * The first three arguments go to ViewDataBinding. The views are stored in the order given, so
     * a subclass must pass them in this order.
     */
    public AdBaseBinding(Object obj, View view, int i, TextView textView, ImageButton imageButton, ImageView imageView, TextView textView2, FrameLayout frameLayout) {
        super(obj, view, i);
        this.descView = textView;
        this.closeButton = imageButton;
        this.iconView = imageView;
        this.titleView = textView2;
        this.containerLayout = frameLayout;
    }

    public final ImageButton closeButton;

    public final TextView descView;

    public final ImageView iconView;

    public final FrameLayout containerLayout;

    public final TextView titleView;
    public static final int NO_FLAG = 0;

    public static AdBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The concrete subclass comes from the library's mapper for this layout, not from this
        // class.
        return ViewDataBinding.inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.ad_tmpl_text_button, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
