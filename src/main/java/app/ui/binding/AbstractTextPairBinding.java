/*
 * Abstract data-binding base that exposes two text views, firstTv and secondTv. A subclass
 * constructor supplies them together with the root view and the observed-field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextPairBinding extends ViewDataBinding {
	public AbstractTextPairBinding(Object bindingComponent, View root, int localFieldCount, TextView firstTv, TextView secondTv, TextView extraTv1, ImageView extraIv, TextView extraTv2) {
		super(bindingComponent, root, localFieldCount);
		this.firstTv = firstTv;
		this.secondTv = secondTv;
	}

	public final TextView firstTv;
	public final TextView secondTv;

}
