/*
 * Base binding for a two-button ad layout. A concrete subclass finds the layout's views and passes
 * them to the constructor, which keeps them as final public fields. Callers read those fields to
 * fill in text, images and media and to attach click handlers. inflate builds the view tree and
 * returns the binding the data binding library creates for that layout.
 */
package ad.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdActionBinding extends ViewDataBinding {

    /**
     * obj, view and i go straight to ViewDataBinding as the component, root view and local field
     * count. Each later view is set once here and can't be reassigned.
     */
    public AdActionBinding(Object obj, View view, int i, ImageButton imageButton, Button button, TextView textView, Button button2, TextView textView2, ImageView imageView, FrameLayout frameLayout, TextView textView3) {
        super(obj, view, i);
        this.closeButton = imageButton;
        this.titleView = textView;
        this.negativeButton = button2;
        this.actionTipView = textView2;
        this.logoView = imageView;
        this.mediaContainer = frameLayout;
        this.descView = textView3;
    }
    public static final int NO_FLAG = 0;

    public final TextView actionTipView;

    public final ImageView logoView;

    public final ImageButton closeButton;

    public final FrameLayout mediaContainer;

    public final TextView descView;

    public final Button negativeButton;

    public final TextView titleView;

    public static AdActionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root. The class returned is whatever the
        // library's mapper registers for ad_tmpl_two_button, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.ad_tmpl_two_button, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
