/*
 * Abstract binding base for a scene layout with a Lottie animation, a name text, a status list, a
 * toolbar, a share text and a top inset; only the included child binding is kept as a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SceneBaseBinding extends ViewDataBinding {
  public final app.ui.binding.TwoTextBinding includedBinding;

  public SceneBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      app.ui.binding.TwoTextBinding includedBinding, com.airbnb.lottie.LottieAnimationView anim,
      TextView apName, androidx.recyclerview.widget.RecyclerView statusList,
      androidx.appcompat.widget.Toolbar titleBar, TextView titleShare, com.tz.gg.pipe.view.AutoInsetView topInset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
  }
}
