/*
 * Abstract data binding base with no fields; its sole constructor passes the binding component,
 * root view and local field count to ViewDataBinding, so subclasses must call it with these.
 */
package app.ui.databinding6;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TextScaleLayoutBinding extends ViewDataBinding {

  public TextScaleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageButton closeButton
    , com.tz.gg.kits.textscale.TextScaleTextView titleText
    , com.tz.gg.kits.textscale.TextScaleTextView subtitleText
    , FrameLayout containerLayout
    , com.tz.gg.kits.textscale.TextScaleTextView descText
    ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
