/*
 * Abstract data-binding base for a network speed layout that keeps two included sub-bindings and
 * four views in final fields. A subclass maps the layout's views and passes them in. The included
 * bindings are public so the subclass can link, invalidate and execute them along with its own
 * state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.databinding3.ToolbarContainerBindingBase;

public abstract class AbstractNetworkSpeedBinding extends ViewDataBinding {
	/**
	 * localFieldCount tells ViewDataBinding how many observed fields the subclass reserves, which
	 * is one slot per included binding it watches.
	 */
	public AbstractNetworkSpeedBinding(Object bindingComponent, View root, int localFieldCount, TwoTextBinding headerIncludeBinding, ToolbarContainerBindingBase watchTipBinding, TextView networkSpeedTv, LottieAnimationView networkSpeedLottie, TextView networkNameTv, TextView networkSpeedUpDescTv, FrameLayout frameLayout) {
		super(bindingComponent, root, localFieldCount);
		this.headerIncludeBinding = headerIncludeBinding;
		this.watchTipBinding = watchTipBinding;
		this.networkSpeedTv = networkSpeedTv;
		this.networkSpeedLottie = networkSpeedLottie;
		this.networkNameTv = networkNameTv;
		this.networkSpeedUpDescTv = networkSpeedUpDescTv;
	}

	public final TwoTextBinding headerIncludeBinding;
	public final ToolbarContainerBindingBase watchTipBinding;

	public final TextView networkSpeedTv;
	public final LottieAnimationView networkSpeedLottie;
	public final TextView networkNameTv;
	public final TextView networkSpeedUpDescTv;

}
