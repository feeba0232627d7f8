/*
 * Abstract base for an overlay layout that contains two included layouts. It keeps their child
 * bindings as headerBinding and footerBinding, so subclasses and callers can reach the included
 * views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.databinding3.ToolbarContainerBindingBase;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieOverlayBinding extends ViewDataBinding {

    public final TwoTextBinding headerBinding;
    public final ToolbarContainerBindingBase footerBinding;

    public LottieOverlayBinding(Object bindingComponent, View root, int localFieldCount, TwoTextBinding headerBinding
            , ToolbarContainerBindingBase footerBinding, LottieAnimationView view, TextView titleView, TextView infoView) {
        // localFieldCount tells ViewDataBinding how many observable fields a subclass watches.
        super(bindingComponent, root, localFieldCount);
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
    }
}
