/*
 * Abstract data binding base whose constructor forwards only the binding component, root view and
 * local field count to ViewDataBinding; it declares no fields, so any view references have to be
 * kept by subclasses.
 */
package app.ui.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerClockBinding extends ViewDataBinding {

  public ShimmerClockBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.FrameLayout containerLayout
    , android.widget.TextClock startClock
    , android.widget.LinearLayout bottomLayout
    , android.widget.ProgressBar progressBar
    , android.widget.ImageView iconImage
    , com.romainpiel.shimmer.ShimmerTextView titleText
    , android.widget.TextClock endClock
    , android.widget.TextView labelText
    ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
