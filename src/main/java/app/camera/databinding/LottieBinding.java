/*
 * Abstract binding base that keeps a Lottie animation view and a count time text as final fields,
 * after handing the binding component, root view and local field count to ViewDataBinding.
 */
package app.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;

  public final AppCompatTextView countTimeText;

  public LottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, AppCompatTextView countTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.countTimeText = countTimeText;
  }

  public static final int layoutId=0;

}
