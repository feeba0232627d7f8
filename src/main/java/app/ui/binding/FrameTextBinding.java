/*
 * Abstract binding base for a layout with a frame and a subtitle text; only the component, root
 * and field count reach ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding extends ViewDataBinding {
  public FrameTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
