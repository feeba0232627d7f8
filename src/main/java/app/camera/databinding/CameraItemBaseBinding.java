/*
 * Declares an abstract data binding base for a camera item layout, built from an image, a button
 * and a text view. Its constructor forwards the binding component, root view and local field count
 * to ViewDataBinding, and concrete subclasses supply the binding callbacks.
 */
package app.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CameraItemBaseBinding extends ViewDataBinding {
  public CameraItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView mainTopImage, AppCompatButton mainTopAdButton,
      AppCompatTextView mainTopConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
