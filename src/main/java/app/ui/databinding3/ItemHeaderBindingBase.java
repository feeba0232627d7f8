package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.about.text.ConfirmOption;

/**
 * Base for header bindings. The image, title and content views are final, while mViewModel stays
 * public and is replaced through setViewModel.
 */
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
}
