/*
 * Abstract data binding base for the web page layout, holding its root LinearLayout, retry Button
 * and WebView plus the WebViewController variable. Subclasses fill the view fields from
 * mapBindings and implement setState. The static inflate and bind overloads route the layout
 * resource through ViewDataBinding, with either a given component or the default one.
 */
package app.ui.databinding7;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.web.bridge.WebViewController;

public abstract class WebLayoutBindingBase extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final Button retryButton;
    public final WebView webView;
    /**
     * Read by the subclass's executeBindings; set it through setState so that the binding is
     * marked dirty and rebound.
     */
    public WebViewController state;
    public static final int stateFieldId = 0;

    public WebLayoutBindingBase(Object bindingComponent, View view, int localFieldCount, LinearLayout rootLayout, Button retryButton, WebView webView) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.retryButton = retryButton;
        this.webView = webView;
    }

    public abstract void setState(WebViewController state);

    // static inflaters and binders, as the data binding generator writes them for layout pi__layout_web
    public static WebLayoutBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static WebLayoutBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<WebLayoutBindingBase>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.pi__layout_web, root, attachToRoot, component);
    }

    public static WebLayoutBindingBase inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static WebLayoutBindingBase inflate(android.view.LayoutInflater inflater, Object component) {
        // A null root with attachToRoot false leaves the inflated view detached.
        return ViewDataBinding.<WebLayoutBindingBase>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.pi__layout_web, null, false, component);
    }

    public static WebLayoutBindingBase bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static WebLayoutBindingBase bind(android.view.View view, Object component) {
        // Throws ClassCastException if the binding for this view and layout is not of this type.
        return (WebLayoutBindingBase) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.pi__layout_web);
    }
}
