/*
 * Holds the bottom bar, retry button, toolbar and web view of a web page layout for subclasses
 * that inflate it. All four are final and are fixed at construction.
 */
package app.ui.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.view.AutoInsetView;

/**
 * Base behavior with web host.
 */
public abstract class WebBaseBinding extends ViewDataBinding {

    public final LinearLayout bottomBar;

    public final Button retryButton;

    public final Toolbar toolbar;

    public final WebView webView;

    public static final int defaultValue = 0;

    /**
     * The loadingLayout argument is stored as bottomBar. vars is the count of observed fields
     * handed to ViewDataBinding.
     */
    public WebBaseBinding(Object component, View root, int vars,
                             AutoInsetView autoInset, LinearLayout loadingLayout,
                             Button retryBtn, Toolbar toolbar,
                             FrameLayout webPager, WebView webView) {
        super(component, root, vars);

        this.bottomBar = loadingLayout;
        this.retryButton = retryBtn;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
