/*
 * Abstract data binding base that holds five views of the simple native ad layout and supplies
 * static inflaters that return a binding for it.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public final TextView titleView;
    public final ImageButton closeButton;
    public final ImageView logoView;
    public final FrameLayout container;
    public final TextView titleText;
    /**
     * Each view parameter goes straight into a final field, frameLayout into container; none is
     * checked for null.
     */
    public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, ImageButton closeButton, ImageView logoView, TextView titleText, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.closeButton = closeButton;
        this.logoView = logoView;
        this.titleText = titleText;
        this.container = frameLayout;
    }
    static {
        DEFAULT_INDEX = 0;
    }

    // static inflaters, as the data binding generator writes them for layout news_ad_native_simple
    public static TitleBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the application's default DataBindingComponent, so callers without a custom
        // component can inflate directly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TitleBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the binding created for it.
        return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.news_ad_native_simple, root, attachToRoot, component);
    }
}
