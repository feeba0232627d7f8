/*
 * Abstract base that keeps references to seven views of a screen layout, for a subclass that finds
 * the views and passes them in.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

abstract public class FenriZaActivityBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RecyclerView cameraList;
    public final TextView moreText;
    public final ConstraintLayout rootLayout;
    public final ImageView settingButton;
    public final TextView titleText;
    public final Toolbar toolbar;

    /**
     * The view arguments are positional, so a subclass must pass them in exactly this order.
     * Several share a type (three TextViews and two ImageViews), so a swap would compile but bind
     * the wrong view.
     */
    public FenriZaActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoInsetView autoInsetView, ImageView imageView, RecyclerView cameraList, TextView moreText, ConstraintLayout rootLayout, ImageView settingButton, TextView titleText, Toolbar toolbar, TextView tvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.cameraList = cameraList;
        this.moreText = moreText;
        this.rootLayout = rootLayout;
        this.settingButton = settingButton;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
