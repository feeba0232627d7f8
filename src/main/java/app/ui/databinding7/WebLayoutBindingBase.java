package app.ui.databinding7;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.web.bridge.WebViewController;

/**
 * Common fields for the web layout. Subclasses attach the controller through setState and refresh
 * the views from it.
 */
public abstract class WebLayoutBindingBase extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final Button retryButton;
    public final WebView webView;
    public WebViewController state;
    public static final int stateFieldId = 0;

    /**
     * localFieldCount sizes the LiveData registration slots that the subclass uses in
     * onFieldChange.
     */
    public WebLayoutBindingBase(Object bindingComponent, View view, int localFieldCount, LinearLayout rootLayout, Button retryButton, WebView webView) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.retryButton = retryButton;
        this.webView = webView;
    }

    public abstract void setState(WebViewController state);
}
