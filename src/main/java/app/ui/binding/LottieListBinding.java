/*
 * Abstract base that keeps only two of its constructor arguments, a nested TwoTextBinding as
 * handler and an included ToolbarContainerBindingBase binding as state. Subclasses reach both
 * through these fields after mapping their layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.databinding3.ToolbarContainerBindingBase;

public abstract class LottieListBinding extends ViewDataBinding {
    public final TwoTextBinding handler;
    public final ToolbarContainerBindingBase state;

    public LottieListBinding(Object obj, View view, int i, TwoTextBinding twoTextBinding, ToolbarContainerBindingBase toolbarContainerBindingBase, TextView textView, LottieAnimationView lottieAnimationView, RecyclerView recyclerView, TextView textView2) {
        super(obj, view, i);
        this.handler = twoTextBinding;
        this.state = toolbarContainerBindingBase;
    }
}
