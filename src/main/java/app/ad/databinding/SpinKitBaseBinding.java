/*
 * Abstract data binding base that passes the component, root view and local field count to
 * ViewDataBinding and keeps the left and right buttons and the SpinKitView loading indicator in
 * public final fields.
 */
package app.ad.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class SpinKitBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final Button leftButton;
    public final SpinKitView loadingView;
    public final Button rightButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The first Button argument becomes leftButton and the second rightButton.
     */
    public SpinKitBaseBinding(Object obj, View view, int i, TextView textView, TextView textView2, Button button, ImageView imageView, SpinKitView spinKitView, Button button2) {
        super(obj, view, i);
        this.leftButton = button;
        this.loadingView = spinKitView;
        this.rightButton = button2;
    }

}
