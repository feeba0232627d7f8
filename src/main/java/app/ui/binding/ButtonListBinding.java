/*
 * Abstract binding base for a layout with a button, a title text and a list; its constructor
 * passes only the component, root and field count up to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonListBinding extends ViewDataBinding {
  public ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button actionButton, TextView titleView,
      androidx.recyclerview.widget.RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
