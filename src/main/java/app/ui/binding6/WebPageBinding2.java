/*
 * Holds the views of a web page screen: a frame container, the toolbar as a nested
 * ImageTextBaseBinding, back and refresh images, a title text, the root constraint layout, a
 * WebView and a progress bar. A concrete subclass passes the views in the constructor's order.
 * Callers then use the fields directly, for example to load pages into webView or to show
 * progress.
 */
package app.ui.binding6;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding2 extends ViewDataBinding {
    
    public final FrameLayout container;
    
    public final ImageTextBaseBinding toolbar;
    
    public final ImageView backImage;
    
    public final ImageView refreshImage;
    
    public final TextView titleText;
    
    public final ConstraintLayout rootLayout;
    
    public final WebView webView;
    
    public final ProgressBar progressBar;
    
    public WebPageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, ImageTextBaseBinding toolbar, ImageView backImage, ImageView refreshImage,
        ConstraintLayout layout, TextView titleText, ConstraintLayout rootLayout, WebView webView,
        ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        this.backImage = backImage;
        this.refreshImage = refreshImage;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.webView = webView;
        this.progressBar = progressBar;
    }
}
