/*
 * Abstract data-binding base for a progress item that keeps a TextScaleTextView, an icon ImageView
 * and a ProgressBar in final fields supplied by a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class AbstractProgressItemBinding extends ViewDataBinding {
	/**
	 * The text view comes first among the parameters even though it is assigned last; callers must
	 * follow the parameter order.
	 */
	public AbstractProgressItemBinding(Object bindingComponent, View root, int localFieldCount, TextScaleTextView textView, ImageView iconIv, ProgressBar progressBar) {
		super(bindingComponent, root, localFieldCount);
		this.iconIv = iconIv;
		this.progressBar = progressBar;
		this.textView = textView;
	}

	public final ImageView iconIv;
	public final ProgressBar progressBar;

	public final TextScaleTextView textView;

}
