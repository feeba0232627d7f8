/*
 * Abstract base for the scratch content binding. It receives the views found in the layout and
 * keeps six of them as public final fields for callers. The bound view model and all rebind logic
 * are left to subclasses.
 */
package app.scratch.databinding;

import app.reward.viewmodel.RewardViewModel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

public abstract class ScratchLayoutBinding extends ViewDataBinding {

    public final AppCompatImageView scratchAnimImage;
    public final SwitchCompat scratchSwitch;
    public final LottieAnimationView scratchLottieAnim;
    public final MarqueeView scratchMarqueeView;
    public final AppCompatImageButton scratchOnButton;
    public final ConstraintLayout rootLayout;
    /**
     * Not final, because setViewModel replaces it. In ScratchContentBinding a null model shows
     * null text and an unchecked switch.
     */
    public RewardViewModel viewModel;

    public ScratchLayoutBinding(Object bindingComponent, View root,
                                int localFieldCount, AppCompatImageView scratchAnimImage,
                                SwitchCompat scratchSwitch,
                                AppCompatImageView awardListImage,
                                LottieAnimationView scratchLottieAnim,
                                AppCompatImageView marqueeImage,
                                LinearLayout marqueeLayout,
                                MarqueeView scratchMarqueeView,
                                AppCompatImageButton scratchOnButton,
                                AppCompatImageView ruleImage,
                                AppCompatImageView ruleTitleImage,
                                ConstraintLayout rootLayout) {
        // localFieldCount sets how many observable sources a subclass can register;
        // ScratchContentBinding passes 2.
        super(bindingComponent, root, localFieldCount);
        this.scratchAnimImage = scratchAnimImage;
        this.scratchSwitch = scratchSwitch;
        this.scratchLottieAnim = scratchLottieAnim;
        this.scratchMarqueeView = scratchMarqueeView;
        this.scratchOnButton = scratchOnButton;
        this.rootLayout = rootLayout;
    }

    /**
     * ScratchContentBinding's implementation stores the model, sets dirty bit 4 and requests a
     * rebind, so both LiveData sources are re-read.
     */
    public abstract void setViewModel(RewardViewModel viewModel);
}
