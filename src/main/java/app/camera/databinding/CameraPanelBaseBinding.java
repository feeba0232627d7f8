/*
 * Declares an abstract data binding base for a camera panel layout, built from a button, an image
 * and three text views. Its constructor forwards the binding component, root view and local field
 * count to ViewDataBinding.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CameraPanelBaseBinding extends ViewDataBinding {
  public CameraPanelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton adButton, ImageView adButtonImg, TextView mCameraTimeText,
      AppCompatTextView mCameraPanelTip, AppCompatTextView mCameraTime) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
