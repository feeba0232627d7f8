/*
 * Abstract data-binding base that keeps one FrameLayout, passed in by a subclass, in the final
 * public field container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFrameContainerBinding extends ViewDataBinding {
	public AbstractFrameContainerBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container) {
		super(bindingComponent, root, localFieldCount);
		this.container = container;
	}

	public final FrameLayout container;

}
