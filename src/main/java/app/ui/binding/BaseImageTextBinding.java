/*
 * Abstract data binding base that forwards component, root view and id to ViewDataBinding, keeping
 * neither view argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseImageTextBinding extends ViewDataBinding {
	public BaseImageTextBinding(Object bindingComponent, View view, int viewId, ImageView iv0, TextView tv1) {
		super(bindingComponent, view, viewId);
	}
}
