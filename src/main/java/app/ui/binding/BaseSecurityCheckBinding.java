/*
 * Abstract base for the security-check screen binding. It holds two included sub-bindings plus
 * count, percent and tip texts, a Lottie view and a task frame, all assigned once in the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.databinding3.ToolbarContainerBindingBase;

public abstract class BaseSecurityCheckBinding extends ViewDataBinding {
	public final TwoTextBinding includeHeader;
	public final ToolbarContainerBindingBase includeWatchTip;
	public final TextView countText;
	public final LottieAnimationView lottieView;
	public final TextView percentText;
	public final TextView tipText;
	public final FrameLayout taskLayout;

	/**
	 * Every view argument is stored except the image view. The texts land in parameter order: tv2
	 * becomes count, tv4 percent and tv5 tip.
	 */
	public BaseSecurityCheckBinding(Object bindingComponent, View view, int viewId, TwoTextBinding binding, ToolbarContainerBindingBase binding1, ImageView imageView, TextView tv2, LottieAnimationView lottieAnimationView, TextView tv4, TextView tv5, FrameLayout frameLayout) {
		super(bindingComponent, view, viewId);
		this.includeHeader = binding;
		this.includeWatchTip = binding1;
		this.countText = tv2;
		this.lottieView = lottieAnimationView;
		this.percentText = tv4;
		this.tipText = tv5;
		this.taskLayout = frameLayout;
	}
}
