/*
 * Abstract data binding base for an image card. Its title, description and label texts, close
 * button, container frame, shaped cover image and icon image view stay as public final fields.
 * Subclasses supply the located views through the constructor.
 */
package app.ui.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final android.widget.ImageButton closeButton;
  @NonNull
  public final android.widget.FrameLayout containerLayout;
  @NonNull
  public final android.widget.TextView descText;
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView coverImage;
  @NonNull
  public final com.vellafen.admodule.ui.CompatRecycledImageView iconImage;
  @NonNull
  public final android.widget.TextView labelText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView titleText
    , android.widget.ImageButton closeButton
    , android.widget.FrameLayout containerLayout
    , android.widget.TextView descText
    , com.tz.gg.zz.popup.view.IconImageView iconView
    , com.google.android.material.imageview.ShapeableImageView coverImage
    , com.vellafen.admodule.ui.CompatRecycledImageView iconImage
    , android.widget.TextView labelText
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.containerLayout = containerLayout;
    this.descText = descText;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }
}
