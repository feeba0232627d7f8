/*
 * Abstract base binding for a root linear layout with a toolbar. ContainerBindingBase uses it as
 * its nested toolbar binding.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContainerBindingBase extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final Toolbar toolbar;

  public ToolbarContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }
}
