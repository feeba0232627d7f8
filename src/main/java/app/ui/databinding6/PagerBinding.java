/*
 * Abstract data binding base whose constructor only forwards the binding component, root view and
 * local field count to ViewDataBinding; it declares no view fields.
 */
package app.ui.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PagerBinding extends ViewDataBinding {

  public PagerBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.tz.gg.zz.cardscreen.flipviewpager.FlipViewPager pager
    , me.relex.circleindicator.CircleIndicator indicator
    ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
