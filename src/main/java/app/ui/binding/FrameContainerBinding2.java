/*
 * Abstract base that holds two FrameLayouts and an included ToolbarContainerBindingBase binding,
 * so subclasses can expose them after mapping their views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.databinding3.ToolbarContainerBindingBase;

public abstract class FrameContainerBinding2 extends ViewDataBinding {
    public final FrameLayout topFrame;
    public final FrameLayout bottomFrame;
    public final ToolbarContainerBindingBase state;

    public FrameContainerBinding2(Object obj, View view, int i, AppBarLayout appBarLayout, FrameLayout frameLayout, FrameLayout frameLayout2, ToolbarContainerBindingBase toolbarContainerBindingBase) {
        super(obj, view, i);
        // The first FrameLayout argument becomes topFrame and the second becomes bottomFrame, so
        // callers must pass them in that order.
        this.topFrame = frameLayout;
        this.bottomFrame = frameLayout2;
        this.state = toolbarContainerBindingBase;
    }
}
