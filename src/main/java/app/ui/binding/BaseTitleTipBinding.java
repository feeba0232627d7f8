/*
 * Abstract binding base for layouts pairing a title with an animated tip. It stores the title
 * text, root ConstraintLayout, Lottie view and tip text in the order the constructor receives
 * them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class BaseTitleTipBinding extends ViewDataBinding {
	public final TextView titleText;
	public final ConstraintLayout rootLayout;
	public final LottieAnimationView lottieView;
	public final TextView tipText;

	public BaseTitleTipBinding(Object bindingComponent, View view, int viewId, TextView tv0, ConstraintLayout layout, LottieAnimationView lottieAnimationView, TextView tv3) {
		super(bindingComponent, view, viewId);
		this.titleText = tv0;
		this.rootLayout = layout;
		this.lottieView = lottieAnimationView;
		this.tipText = tv3;
	}
}
