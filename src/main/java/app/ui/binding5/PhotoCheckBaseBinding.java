/*
 * Abstract holder for the photo check item's six views. The constructor runs ViewDataBinding's
 * setup and stores each reference; subclasses supply the views and all binding behaviour.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PhotoCheckBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final RelativeLayout checkStatusLayout;

  @NonNull
  public final TextView passDayText;

  @NonNull
  public final ImageView playIconView;

  @NonNull
  public final ImageView checkStatusIcon;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Each view is stored as passed, in parameter order; the subclass decides which mapped slot
   * fills which parameter.
   */
  public PhotoCheckBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoView, RelativeLayout checkStatusLayout, TextView passDayText,
      ImageView playIconView, ImageView checkStatusIcon, CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.checkStatusLayout = checkStatusLayout;
    this.passDayText = passDayText;
    this.playIconView = playIconView;
    this.checkStatusIcon = checkStatusIcon;
    this.rootLayout = rootLayout;
  }
}
