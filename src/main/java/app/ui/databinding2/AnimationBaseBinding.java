package app.ui.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.databinding3.ToolbarContainerBindingBase;

/**
 * Base of the scan header binding (cleanup_tencent_clean_header): the root, the scan animation, the title and
 * description texts and the included toolbar header ([viewModel]). The header's users also read the root as the
 * container layout, the description as the tip text, the title as the detail layout and the toolbar include as the
 * toolbar layout.
 */
public abstract class AnimationBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView titleText;
    public final ToolbarContainerBindingBase viewModel;

    public AnimationBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                ConstraintLayout rootLayout, LottieAnimationView animationView, TextView descText,
                                TextView titleText, ToolbarContainerBindingBase viewModel) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.descText = descText;
        this.titleText = titleText;
        this.viewModel = viewModel;
    }

    public ConstraintLayout getContainerLayout() {
        return rootLayout;
    }

    public TextView getTipText() {
        return descText;
    }

    public TextView getDetailLayout() {
        return titleText;
    }

    public ToolbarContainerBindingBase getToolbarLayout() {
        return viewModel;
    }
}
