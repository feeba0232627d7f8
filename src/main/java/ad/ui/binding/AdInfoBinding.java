/*
 * Base binding for a mini tile ad layout. A subclass passes in the mapped views, which are kept as
 * final public fields for callers to fill and wire up. inflate returns the library's binding for
 * ad_tmpl_mini_tile.
 */
package ad.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdInfoBinding extends ViewDataBinding {

    /**
     * The views must come in this order. The third TextView becomes ctaView, after the title and
     * description.
     */
    public AdInfoBinding(Object obj, View view, int i, ImageButton imageButton, TextView textView, TextView textView2, ImageView imageView, TextView textView3) {
        super(obj, view, i);
        this.closeButton = imageButton;
        this.titleView = textView;
        this.descView = textView2;
        this.iconView = imageView;
        this.ctaView = textView3;
    }
    public static final int NO_FLAG = 0;

    public final TextView ctaView;

    public final ImageButton closeButton;

    public final TextView descView;

    public final TextView titleView;

    public final ImageView iconView;

    public static AdInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The concrete class returned is the one the library's mapper registers for this layout.
        return ViewDataBinding.inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.ad_tmpl_mini_tile, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
