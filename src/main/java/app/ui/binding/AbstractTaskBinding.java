/*
 * Abstract data-binding base for a task layout. It keeps two included sub-bindings, a
 * TwoTextBinding header and a ToolbarContainerBindingBase watch tip, plus a Lottie view and a
 * title text view. Subclasses map the layout, pass these in, and link and refresh the included
 * bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.databinding3.ToolbarContainerBindingBase;

public abstract class AbstractTaskBinding extends ViewDataBinding {
	public AbstractTaskBinding(Object bindingComponent, View root, int localFieldCount, TwoTextBinding headerIncludeBinding, LottieAnimationView taskLottie, TextView taskTitleTv, ToolbarContainerBindingBase watchTipBinding, FrameLayout frameLayout) {
		super(bindingComponent, root, localFieldCount);
		this.headerIncludeBinding = headerIncludeBinding;
		this.taskLottie = taskLottie;
		this.taskTitleTv = taskTitleTv;
		this.watchTipBinding = watchTipBinding;
	}

	public final TwoTextBinding headerIncludeBinding;
	public final LottieAnimationView taskLottie;
	public final TextView taskTitleTv;
	public final ToolbarContainerBindingBase watchTipBinding;

}
