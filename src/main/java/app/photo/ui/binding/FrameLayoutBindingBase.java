/*
 * Base for FragmentContainerBinding that hands the component, root and local field count to
 * ViewDataBinding.
 */
package app.photo.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBindingBase extends ViewDataBinding {

  public FrameLayoutBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
    super(bindingComponent, root, localFieldCount);
  }
}
