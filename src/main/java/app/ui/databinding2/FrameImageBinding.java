/*
 * Base binding that exposes an ImageView and a nested ToolbarContainerBindingBase as final fields,
 * set once by a subclass through the constructor.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.databinding3.ToolbarContainerBindingBase;

public abstract class FrameImageBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView image;
    public final ToolbarContainerBindingBase overlay;
    /**
     * The arguments after the three ViewDataBinding ones come in the order FrameLayout, ImageView,
     * overlay binding.
     */
    public FrameImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout rootLayout
        , android.widget.ImageView image
        , ToolbarContainerBindingBase overlay
        ) { super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.overlay = overlay;
    }
}
