/*
 * Abstract base for a layout with two included sub-layouts. It stores the header binding and the
 * watch-tip binding and passes the rest to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.databinding3.ToolbarContainerBindingBase;

public abstract class BaseIncludeBinding extends ViewDataBinding {
	public final TwoTextBinding includeHeader;
	public final ToolbarContainerBindingBase includeWatchTip;
	/**
	 * Only the two included bindings reach fields; the text, Lottie and frame arguments are
	 * dropped here.
	 */
	public BaseIncludeBinding(Object bindingComponent, View view, int viewId, TwoTextBinding tb, ToolbarContainerBindingBase tp, TextView tv2,
							  LottieAnimationView lav, TextView tv4, TextView tv5, FrameLayout frameLayout) {
		super(bindingComponent, view, viewId);
		this.includeHeader = tb;
		this.includeWatchTip = tp;
	}
}
