/*
 * Abstract binding base that keeps an icon image, title and description text views, a logo image
 * and a frame container as public fields, and can inflate its layout through ViewDataBinding with
 * the default binding component.
 */
package ad.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class AdContentBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ImageView iconView;
    public final TextView titleView;
    public final ImageView logoView;
    public final TextView descView;

    public final FrameLayout containerLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Each parameter is stored unchanged in the field of matching position, so subclasses decide
     * which view fills which role by the order of their arguments.
     */
    public AdContentBinding(Object dataBindingComponent, View view, int i, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2, FrameLayout frameLayout) {
        super(dataBindingComponent, view, i);
        this.iconView = imageView;
        this.titleView = textView;
        this.logoView = imageView2;
        this.descView = textView2;
        this.containerLayout = frameLayout;
    }

    /** Inflates the layout of this binding ({@code ad_native_simple}) as its binding. */
    public static AdContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal's generic result is inferred as AdContentBinding; if the binding created
        // for that layout is of another type, the cast fails with ClassCastException here.
        return ViewDataBinding.inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.ad_native_simple, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
