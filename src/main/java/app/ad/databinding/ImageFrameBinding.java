package app.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ImageView image;
    public final FrameLayout frame;

    public ImageFrameBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, FrameLayout frameLayout) {
        super(bindingComponent, view, localFieldCount);
        this.image = imageView;
        this.frame = frameLayout;
    }
}
