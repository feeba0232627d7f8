/*
 * Abstract data-binding base for a landing layout that keeps six views in final fields: four text
 * views, a ConstraintLayout and a Lottie animation view. A subclass finds these views in the
 * layout and passes them to the constructor. This class only stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractLandingContentBinding extends ViewDataBinding {
	/**
	 * Parameters are matched by position only, so each subclass must pass its mapped views in
	 * exactly this order.
	 */
	public AbstractLandingContentBinding(Object bindingComponent, View root, int localFieldCount, TextView headerNameTv, TextView headerDescTv, TextView contentDescTv, ConstraintLayout contentLayout, LottieAnimationView headerLottie, TextView contentButton) {
		super(bindingComponent, root, localFieldCount);
		this.headerNameTv = headerNameTv;
		this.headerDescTv = headerDescTv;
		this.contentDescTv = contentDescTv;
		this.contentLayout = contentLayout;
		this.headerLottie = headerLottie;
		this.contentButton = contentButton;
	}

	public final TextView contentDescTv;
	public final ConstraintLayout contentLayout;
	public final LottieAnimationView headerLottie;

	public final TextView headerDescTv;
	public final TextView headerNameTv;
	public final TextView contentButton;

}
