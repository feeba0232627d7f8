/*
 * Base binding for a layout whose only named views are a root ConstraintLayout and a FrameLayout
 * container. The constructor passes the component, root and local field count to ViewDataBinding
 * and keeps both views as final fields.
 */
package app.ui.ad.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding
    extends ViewDataBinding {
  public static final int EMPTY_FLAGS;

  public final FrameLayout containerLayout;
  
  public final ConstraintLayout rootLayout;

  static {
    EMPTY_FLAGS = 0;
  }
  
  public ContainerBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout containerLayout, ConstraintLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.containerLayout = containerLayout;
    this.rootLayout = rootLayout;
  }
}
