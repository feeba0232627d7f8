/*
 * Holds the views of an ad layout as final fields for subclasses to fill: a frame container, a
 * close button, a logo image and scalable text views. It also offers static inflaters that build
 * such a binding from a layout resource through the data binding runtime. The shorter inflater
 * forwards with the process-wide default binding component.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AdLayoutBaseBinding extends ViewDataBinding {

    public static final int noId = 0;
    
    public final FrameLayout adLayout;

    public final ImageButton closeBtn;

    public final TextScaleTextView titleTv;

    public final ImageView logoIv;

    public final TextScaleTextView markTv;

    /**
     * Receives views that a subclass has already looked up, and stores the close button, logo,
     * frame, title and mark views in their fields. The subclass decides which found view goes into
     * which parameter.
     */
    public AdLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton closeBtn, ImageView logoIv, FrameLayout adLayout, TextScaleTextView from, TextScaleTextView markTv
        , TextScaleTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.logoIv = logoIv;
        this.adLayout = adLayout;
        this.titleTv = title;
        this.markTv = markTv;
    }

    // static inflaters, as the data binding generator writes them for layout news_ad_native_video
    public static AdLayoutBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AdLayoutBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<AdLayoutBaseBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.news_ad_native_video, root, attachToRoot, component);
    }
}
