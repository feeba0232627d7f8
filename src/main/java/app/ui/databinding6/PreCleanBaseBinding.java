package app.ui.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the pre-clean layout's views except the two guidelines.
 */
public abstract class PreCleanBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  @NonNull
  public final android.widget.Button deepCleanButton;
  @NonNull
  public final android.widget.TextView preDescText;
  @NonNull
  public final android.widget.ImageView preIcon;
  @NonNull
  public final android.widget.Button secondButton;
  @NonNull
  public final android.widget.TextView preTitleText;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  static {
    // Always 0; set in the static block.
    DEFAULT_VALUE = 0;
  }

  /**
   * The end guideline comes before the start guideline; subclasses must pass arguments in this
   * exact order.
   */
  public PreCleanBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.constraintlayout.widget.Guideline guideLineEnd
    , androidx.constraintlayout.widget.Guideline guideLineStart
    , android.widget.Button deepCleanButton
    , android.widget.TextView preDescText
    , android.widget.ImageView preIcon
    , android.widget.Button secondButton
    , android.widget.TextView preTitleText
    , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
    // Both guideline arguments are accepted but never stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.deepCleanButton = deepCleanButton;
    this.preDescText = preDescText;
    this.preIcon = preIcon;
    this.secondButton = secondButton;
    this.preTitleText = preTitleText;
    this.rootLayout = rootLayout;
  }
}
