/*
 * Abstract data binding base for an ad content layout: a subclass maps the inflated views, then
 * this constructor forwards the component, root view and local field count to ViewDataBinding and
 * keeps six views in public final fields that callers fill directly.
 */
package app.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdContentBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final FrameLayout containerLayout;
    public final TextView titleText;
    public final TextView descText;
    public final ImageView logoImage;
    public final ImageView starImage;
    public final TextView buttonText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are matched by argument position, not by type, so swapping two TextView arguments
     * swaps their fields.
     */
    public AdContentBaseBinding(Object obj, View view, int i, TextView textView, TextView textView2, ImageView imageView, ImageView imageView2, TextView textView3, FrameLayout frameLayout) {
        super(obj, view, i);
        this.titleText = textView;
        this.descText = textView2;
        this.logoImage = imageView;
        this.starImage = imageView2;
        this.buttonText = textView3;
        this.containerLayout = frameLayout;
    }
}
