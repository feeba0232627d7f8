/*
 * Abstract data binding base for a card layout with two FrameLayouts, a CardView, a
 * ConstraintLayout root and two ImageViews, each kept as a public final, non-null field.
 * Subclasses hand over the views they located in the constructor and then reach them through these
 * fields.
 */
package app.ui.databinding6;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBaseBinding extends ViewDataBinding {
  /**
   * Assigned 0 in the static block, so it is read at runtime rather than inlined as a compile-time
   * constant.
   */
  public static final int DEFAULT_VALUE;
  @NonNull
  public final android.widget.FrameLayout frameLayout;
  @NonNull
  public final android.widget.FrameLayout containerLayout;
  @NonNull
  public final androidx.cardview.widget.CardView cardView;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final ImageView closeImage;

  static {
    DEFAULT_VALUE = 0;
  }

  public CardLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.FrameLayout frameLayout
    , android.widget.FrameLayout containerLayout
    , androidx.cardview.widget.CardView cardView
    , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    , ImageView iconImage
    , ImageView closeImage
    , com.tz.gg.zz.popup.view.IconImageView iconView
    , android.widget.TextView titleView
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.containerLayout = containerLayout;
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.closeImage = closeImage;
  }
}
