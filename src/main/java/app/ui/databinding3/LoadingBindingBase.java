/*
 * Abstract base for the loading screen binding; it forwards the component, root view and local
 * field count to ViewDataBinding.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBindingBase extends ViewDataBinding {
  public LoadingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout, FrameLayout loadingLayout, ProgressBar loadingPb) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
