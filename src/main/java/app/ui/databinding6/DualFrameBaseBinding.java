/*
 * Abstract binding base holding two FrameLayouts and an ImageView. The constructor hands the
 * component, root and field count to ViewDataBinding, then assigns each view field once.
 */
package app.ui.databinding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DualFrameBaseBinding extends ViewDataBinding {

  public final FrameLayout frameLeft;
  public final ImageView imageView;
  public final FrameLayout frameRight;

  public static final int rootIndex = 0;

  public DualFrameBaseBinding(Object bindingComponent, View root,
      int fieldCount, FrameLayout frameLeft, ImageView imageView,
      FrameLayout frameRight) {
    super(bindingComponent, root, fieldCount);
    this.frameLeft = frameLeft;
    this.imageView = imageView;
    this.frameRight = frameRight;
  }
}
