/*
 * Abstract base binding for a layout made of a frame layout and a toolbar, whose views are reached
 * through the nested toolbar binding kept in toolbarLayout.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBindingBase extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final ToolbarContainerBindingBase toolbarLayout;

  public ContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ToolbarContainerBindingBase toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.toolbarLayout = toolbarLayout;
  }
}
