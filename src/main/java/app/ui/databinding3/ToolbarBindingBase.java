/*
 * Abstract base binding for a layout whose root linear layout holds a toolbar. Both views are kept
 * as final fields for subclasses and callers.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {
  public static final int DEFAULT = 0;

  public final LinearLayout rootLayout;

  public final Toolbar toolbar;

  public ToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }
}
