/*
 * Abstract base binding for a main layout that keeps its ad frame, content frame and bottom view
 * as final fields. These are set once from the views passed to the constructor.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class MainBindingBase extends ViewDataBinding {
  public static final int DEFAULT = 0;

  public final FrameLayout adFrame;

  public final View bottomView;

  public final FrameLayout contentFrame;

  public MainBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFrame, FrameLayout contentFrame, ProgressBar loadingPb, View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.contentFrame = contentFrame;
    this.bottomView = bottomView;
  }
}
