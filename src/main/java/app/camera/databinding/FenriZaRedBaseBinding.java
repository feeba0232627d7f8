/*
 * Abstract binding base for the red layout. It keeps the image and the root ConstraintLayout as
 * final fields once ViewDataBinding has received the binding component, root and field count;
 * FenriZaRedBinding supplies the views.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FenriZaRedBaseBinding extends ViewDataBinding {
  public final ImageView fenriZaRedImage;

  public final ConstraintLayout rootLayout;

  public FenriZaRedBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fenriZaRedImage, ConstraintLayout rootLayout, TextView fenriZaRedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fenriZaRedImage = fenriZaRedImage;
    this.rootLayout = rootLayout;
  }
}
