/*
 * Abstract binding base for a toolbar-style layout with a back button, logo, title, action button
 * and a frame layout, plus static inflate methods. The three-argument inflate supplies
 * DataBindingUtil's default component. The four-argument form passes this class's layout id to
 * inflateInternal and returns the result typed as ToolbarBinding.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.tz.gg.kits.textscale.TextScaleButton;
import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextScaleButton actionButton;
    public final ImageButton backButton;
    public final FrameLayout rootLayout;
    public final ImageView logoView;
    public final TextScaleTextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ToolbarBinding(Object object, View root, int num, ImageButton imageButton, ImageView imageView, TextScaleButton button, FrameLayout frameLayout, TextScaleTextView textView) {
        super(object, root, num);
        this.actionButton = button;
        this.backButton = imageButton;
        this.rootLayout = frameLayout;
        this.logoView = imageView;
        this.titleView = textView;
    }

    // static inflaters, as the data binding generator writes them for layout news_ad_native_image_text
    public static ToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Supplying the default component lets callers skip passing one; any component given to
        // the other overload is used instead.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root; root may be null when
        // not attaching.
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.news_ad_native_image_text, root, attachToRoot, component);
    }
}
