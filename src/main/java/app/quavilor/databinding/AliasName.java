/*
 * Gives typed access to the retry button, toolbar and web view of the search result layout.
 * inflate hands that layout to DataBindingUtil, and the subclass that builds the binding passes
 * the three views through the protected constructor, so each field is set once and never changes
 * afterwards.
 */
package app.quavilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.kfandroidqf.kztctssquare.R;

/** Binding of the search result page (layout quavilor_fragment_search_result). */
public abstract class AliasName extends ViewDataBinding {

    public final Button retryButton;

    public final Toolbar toolbar;

    public final WebView webView;

    protected AliasName(Object component, View root, int localFieldCount, Button retryButton, Toolbar toolbar,
                        WebView webView) {
        super(component, root, localFieldCount);
        this.retryButton = retryButton;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the view is not added to it;
     * root may be null.
     */
    public static AliasName inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.quavilor_fragment_search_result, root, attachToRoot);
    }
}
