/*
 * Abstract binding for the item_header layout, holding an image view, title and content text views
 * and a ConfirmOption view model that subclasses set. The inflate overloads inflate that layout
 * through ViewDataBinding and return its binding. The bind overloads wrap a view already inflated.
 * Overloads without a component use DataBindingUtil's default component.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.about.text.ConfirmOption;

public abstract class ItemHeaderBindingBase extends ViewDataBinding {
  public final TextView contentText;

  public final ImageView imageView;

  public ConfirmOption mViewModel;

  public final TextView titleText;

  public ItemHeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  public abstract void setViewModel(ConfirmOption viewModel);

  public static final int DEFAULT = 0;

  // static inflaters and binders, as the data binding generator writes them for layout item_header
  public static ItemHeaderBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the LayoutInflater uses root only for layout parameters and does not
   * add the view to it.
   */
  public static ItemHeaderBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemHeaderBindingBase>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.item_header, root, attachToRoot, component);
  }

  public static ItemHeaderBindingBase inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemHeaderBindingBase inflate(android.view.LayoutInflater inflater, Object component) {
    // No parent is passed, so the inflated root is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<ItemHeaderBindingBase>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.item_header, null, false, component);
  }

  public static ItemHeaderBindingBase bind(android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemHeaderBindingBase bind(android.view.View view, Object component) {
    // The cast fails with ClassCastException if the returned binding is not an
    // ItemHeaderBindingBase.
    return (ItemHeaderBindingBase) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.item_header);
  }
}
