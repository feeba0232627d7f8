/*
 * Abstract binding base that holds a layout's two included child bindings, a Lottie animation
 * view, a frame and a title text as final fields. Subclasses and callers reach them directly once
 * the base ViewDataBinding is built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieFrameBinding extends ViewDataBinding {
  public final app.ui.binding.TwoTextBinding includedBinding;

  public final LottieAnimationView lottieView;

  public final app.ui.databinding3.ToolbarContainerBindingBase includedHeader;

  public final FrameLayout frameLayout;

  public final TextView titleView;

  /**
   * Each view or child binding is stored exactly as given; none is checked for null.
   */
  public LottieFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      app.ui.binding.TwoTextBinding includedBinding, LottieAnimationView lottieView,
      app.ui.databinding3.ToolbarContainerBindingBase includedHeader, FrameLayout frameLayout,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.lottieView = lottieView;
    this.includedHeader = includedHeader;
    this.frameLayout = frameLayout;
    this.titleView = titleView;
  }
}
