/*
 * Abstract base binding for an about header layout. It holds an image view and title and content
 * text views. Subclasses implement setItem to take the AboutItem shown in those views.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.ui.about.AboutFragment.AboutItem;

public abstract class AboutHeaderBinding extends ViewDataBinding {
  public final ImageView imageView;

  public AboutItem item;

  public final TextView titleText;

  public final TextView contentText;

  public AboutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, Barrier centerBarrier, TextView titleText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  public abstract void setItem(AboutItem item);

  public static final int DEFAULT = 0;
}
