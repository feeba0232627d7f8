/*
 * Abstract base binding for a layout with an image view inside a frame layout. It keeps both views
 * as final fields, which are set once in the constructor.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {
  public static final int DEFAULT = 0;

  public final AppCompatImageView imageView;

  public final FrameLayout container;

  public ImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
  }
}
