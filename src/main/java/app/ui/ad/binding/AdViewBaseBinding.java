/*
 * Holds public final references to the views of a plain ad layout, as a ViewDataBinding base.
 * These are the button, close button, title and description, icon, logo, container and root
 * layout. A subclass resolves the views and passes them in. The constructor first forwards the
 * component, root and local field count to ViewDataBinding, then stores each view.
 */
package app.ui.ad.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AdViewBaseBinding extends ViewDataBinding {
  /**
   * Zero, meaning no pending bindings; AdViewBinding compares its dirty flags against it.
   */
  public static final int EMPTY_FLAGS;

  public final TextView adButton;
  
  public final ImageButton adClose;
  
  public final TextView adDesc;
  
  public final ImageView adIcon;
  
  public final ImageView adLogo;
  
  public final TextView adTitle;

  public final FrameLayout containerLayout;
  
  public final ConstraintLayout rootLayout;

  static {
    EMPTY_FLAGS = 0;
  }

  public AdViewBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView adButton, ImageButton adClose, TextView adDesc, ImageView adIcon, ImageView adLogo, TextView adTitle, FrameLayout containerLayout, ConstraintLayout rootLayout) {
    super(bindingComponent , root , localFieldCount);
    this.adButton = adButton;
    this.adClose = adClose;
    this.adDesc = adDesc;
    this.adIcon = adIcon;
    this.adLogo = adLogo;
    this.adTitle = adTitle;
    this.containerLayout = containerLayout;
    this.rootLayout = rootLayout;
  }
}
