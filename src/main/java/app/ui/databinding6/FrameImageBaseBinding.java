package app.ui.databinding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a container frame with an image view on top.
 */
public abstract class FrameImageBaseBinding extends ViewDataBinding {

  public final FrameLayout container;
  public final ImageView imageView;

  public static final int rootIndex = 0;

  /**
   * adContainer is stored as container and close as imageView. The subclass passes slot 1, then
   * slot 2.
   */
  public FrameImageBaseBinding(Object bindingComponent,
      View root, int fieldCount, FrameLayout adContainer,
      ImageView close) {
    super(bindingComponent, root, fieldCount);
    this.container = adContainer;
    this.imageView = close;
  }
}
