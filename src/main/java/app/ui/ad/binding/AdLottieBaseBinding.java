/*
 * Holds public final references to the views of an ad layout that shows a Lottie animation, as a
 * ViewDataBinding base for a concrete binding. A subclass looks up the views and passes them in.
 * The constructor first forwards the component, root and local field count to ViewDataBinding. It
 * then keeps the close button, text views, images, animation view, container and root layout as
 * fields that stay fixed for the life of the binding.
 */
package app.ui.ad.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AdLottieBaseBinding extends ViewDataBinding {
  public static final int EMPTY_FLAGS;

  public final ImageButton adClose;
  
  public final TextView adDesc;
  
  public final ImageView adIcon;
  
  public final ImageView adLogo;
  
  public final LottieAnimationView adLottie;
  
  public final TextView adTitle;
  
  public final FrameLayout containerLayout;
  
  public final ConstraintLayout rootLayout;

  static {
    EMPTY_FLAGS = 0;
  }
  
  public AdLottieBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView adButtonText, ImageButton adClose, TextView adDesc, ImageView adIcon, ImageView adLogo, LottieAnimationView adLottie, TextView adTitle, FrameLayout containerLayout, ConstraintLayout contentLayout, ConstraintLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.adClose = adClose;
    this.adDesc = adDesc;
    this.adIcon = adIcon;
    this.adLogo = adLogo;
    this.adLottie = adLottie;
    this.adTitle = adTitle;
    this.containerLayout = containerLayout;
    this.rootLayout = rootLayout;
  }
}
