/*
 * Abstract binding base that keeps the refresh button of the network error layout;
 * NetworkErrorBinding fills it in, and WallpaperPageBinding holds it as an included binding.
 */
package app.wallpaper.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class NetworkErrorBaseBinding extends ViewDataBinding {

    public final AppCompatButton refreshButton;

    public NetworkErrorBaseBinding(Object dataBindingComponent, View rootView, int value, AppCompatButton refreshButton) {
        super(dataBindingComponent, rootView, value);
        this.refreshButton = refreshButton;
    }
}
