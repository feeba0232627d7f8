/*
 * Abstract data binding base for a list layout, holding its action button, title and footer texts,
 * RecyclerView and ConstraintLayout root as public final fields that a subclass fills through the
 * constructor.
 */
package app.ui.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding extends ViewDataBinding {
  /**
   * Assigned in the static block, so it is not a compile-time constant and is not inlined into
   * callers.
   */
  public static final int DEFAULT_VALUE;
  @NonNull
  public final android.widget.Button actionButton;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;
  @NonNull
  public final android.widget.TextView footerText;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.Button actionButton
    , android.widget.TextView titleText
    , androidx.recyclerview.widget.RecyclerView listView
    , android.widget.TextView footerText
    , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.listView = listView;
    this.footerText = footerText;
    this.rootLayout = rootLayout;
  }
}
