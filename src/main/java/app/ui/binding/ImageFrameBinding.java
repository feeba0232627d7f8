/*
 * Abstract binding base for a layout with a title, an image and a frame container. It keeps the
 * three views as non-null fields for concrete bindings and callers to reach directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout frameContainer;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields that a subclass
     * watches.
     */
    public ImageFrameBinding(Object bindingComponent, View root, int localFieldCount, View view, TextView titleView,
                                ImageView imageView, FrameLayout frameContainer) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.imageView = imageView;
        this.frameContainer = frameContainer;
    }
}
