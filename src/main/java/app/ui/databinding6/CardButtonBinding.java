/*
 * Abstract data binding base for a card-style layout that keeps its button, title, subtitle and
 * description texts, icon and ConstraintLayout root as public final fields. A concrete subclass
 * calls the constructor with views it has already located.
 */
package app.ui.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardButtonBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  @NonNull
  public final android.widget.Button actionButton;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final android.widget.ImageView iconImage;
  @NonNull
  public final android.widget.TextView subtitleText;
  @NonNull
  public final android.widget.TextView descText;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public CardButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.Button actionButton
    , android.widget.TextView titleText
    , android.widget.ImageView iconImage
    , androidx.cardview.widget.CardView rootCard
    , androidx.cardview.widget.CardView goLayout
    , android.widget.TextView subtitleText
    , android.widget.TextView descText
    , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.descText = descText;
    this.rootLayout = rootLayout;
  }
}
