/*
 * Abstract data binding base for a result layout, holding title and description texts, a Lottie
 * animation view and the ConstraintLayout root as public final fields set by a subclass.
 */
package app.ui.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ResultBaseBinding extends ViewDataBinding {
  /**
   * Set in the static block, so it is read at runtime rather than inlined as a constant 0.
   */
  public static final int DEFAULT_VALUE;
  @NonNull
  public final android.widget.TextView resultDesc;
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView finishLottie;
  @NonNull
  public final android.widget.TextView resultTitle;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public ResultBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView resultDesc
    , com.airbnb.lottie.LottieAnimationView finishLottie
    , android.widget.TextView resultTitle
    , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultDesc = resultDesc;
    this.finishLottie = finishLottie;
    this.resultTitle = resultTitle;
    this.rootLayout = rootLayout;
  }
}
