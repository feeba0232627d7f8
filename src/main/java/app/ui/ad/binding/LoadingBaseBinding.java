/*
 * Base binding for the loading layout. It forwards the component, root and local field count to
 * ViewDataBinding, then keeps the ad frame and the loading frame as final fields.
 */
package app.ui.ad.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBaseBinding extends ViewDataBinding {
  public final FrameLayout adLayout;
  
  public final FrameLayout loadingLayout;
  
  public LoadingBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adLayout, FrameLayout loadingLayout, ProgressBar loadingBar) {
    super(bindingComponent, root, localFieldCount);
    this.adLayout = adLayout;
    this.loadingLayout = loadingLayout;
  }
}
