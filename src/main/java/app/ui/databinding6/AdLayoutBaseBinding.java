package app.ui.databinding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for an ad frame and a close image under a ConstraintLayout root (layout ul__layout_unlock_ad_video).
 */
public abstract class AdLayoutBaseBinding extends ViewDataBinding {

  public final FrameLayout adLayout;
  public final ImageView close;
  public final ConstraintLayout rootLayout;

  public AdLayoutBaseBinding(Object bindingComponent, View root, int fieldCount, FrameLayout adLayout,
      ImageView close, ConstraintLayout rootLayout) {
    super(bindingComponent, root, fieldCount);
    this.adLayout = adLayout;
    this.close = close;
    this.rootLayout = rootLayout;
  }
}
