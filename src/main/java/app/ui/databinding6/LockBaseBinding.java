/*
 * Abstract data binding base for the lsc__layout_dialog_lockscreen_container layout that keeps its
 * bottom ConstraintLayout, AppCompat button and close image button as fields. Its static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or bind with that layout id. The
 * concrete binding object returned is therefore chosen by the data binding library from the
 * layout, not by this class.
 */
package app.ui.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LockBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lockBottomLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton lockButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton lockCloseButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public LockBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.FrameLayout container
    , View divider
    , androidx.constraintlayout.widget.ConstraintLayout lockBottomLayout
    , androidx.appcompat.widget.AppCompatButton lockButton
    , androidx.appcompat.widget.AppCompatImageButton lockCloseButton
    , androidx.constraintlayout.widget.ConstraintLayout lockToolbar
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockBottomLayout = lockBottomLayout;
    this.lockButton = lockButton;
    this.lockCloseButton = lockCloseButton;
  }

  // static inflaters and binders, as the data binding generator writes them for layout lsc__layout_dialog_lockscreen_container
  public static LockBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil; with attachToRoot true
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LockBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout into root, if one is given, and returns the binding the library built
    // for it; the type argument only fixes the static return type.
    return ViewDataBinding.<LockBaseBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.lsc__layout_dialog_lockscreen_container, root, attachToRoot, component);
  }

  public static LockBaseBinding inflate(android.view.LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false, so no parent layout params are applied to the inflated root.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LockBaseBinding inflate(android.view.LayoutInflater inflater, Object component) {
    return ViewDataBinding.<LockBaseBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.lsc__layout_dialog_lockscreen_container, null, false, component);
  }

  public static LockBaseBinding bind(android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LockBaseBinding bind(android.view.View view, Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LockBaseBinding) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.lsc__layout_dialog_lockscreen_container);
  }
}
