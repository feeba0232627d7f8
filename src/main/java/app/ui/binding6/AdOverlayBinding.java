/*
 * Declares the views of the picture ad overlay: a close button, a logo image, an action button, a
 * frame container and a title text. It also offers static inflate methods that build the binding
 * straight from the news_ad_native_pic layout. The three-argument form fills in the default
 * binding component and delegates to the four-argument form, which passes the layout id to
 * inflateInternal and returns the resulting binding.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.tz.gg.kits.textscale.TextScaleButton;
import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AdOverlayBinding extends ViewDataBinding {
    public static final int version = 0;
    
    public final ImageButton closeButton;
    
    public final ImageView logoImage;
    
    public final TextScaleButton actionButton;
    
    public final FrameLayout container;
    
    public final TextScaleTextView titleText;
    
    public AdOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton closeButton, ImageView logoImage, TextScaleButton actionButton,
        FrameLayout container, TextScaleTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.logoImage = logoImage;
        this.actionButton = actionButton;
        this.container = container;
        this.titleText = titleText;
    }

    // static inflaters, as the data binding generator writes them for layout news_ad_native_pic
    public static AdOverlayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AdOverlayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root;
        // otherwise root only supplies layout parameters, if it is given at all.
        return ViewDataBinding.<AdOverlayBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.news_ad_native_pic, root, attachToRoot, component);
    }
}
