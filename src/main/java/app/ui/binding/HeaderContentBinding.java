/*
 * Abstract binding base for a layout with a header and a content frame. It keeps the included
 * header's own binding so subclasses can pass invalidation, the lifecycle owner and rebinds on to
 * it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderContentBinding extends ViewDataBinding {
  public final app.ui.databinding3.ToolbarContainerBindingBase headerBinding;

  public HeaderContentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentLayout,
      FrameLayout headerLayout, app.ui.databinding3.ToolbarContainerBindingBase headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
  }
}
