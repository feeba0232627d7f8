package app.ui.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Only the bottom layout and the two buttons are stored.
 */
public abstract class LockBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lockBottomLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton lockButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton lockCloseButton;

  static {
    // Always 0; set in the static block.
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
    // The container, divider and toolbar passed in are not kept in any field.
    super(_bindingComponent, _root, _localFieldCount);
    this.lockBottomLayout = lockBottomLayout;
    this.lockButton = lockButton;
    this.lockCloseButton = lockCloseButton;
  }
}
