package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of the first guide item's binding (layout quavilor_item_guide_first): the guide image, the Lottie
 * animation and the frame that holds it. GuideLottieBinding passes them in this order.
 */
public abstract class GuideBindingBase extends ViewDataBinding {

    public final ImageView guideImage;
    public final LottieAnimationView guideLottie;
    public final FrameLayout guideLottieLayout;

    protected GuideBindingBase(Object bindingComponent, View root, int localFieldCount,
                               ImageView guideImage, LottieAnimationView guideLottie, FrameLayout guideLottieLayout) {
        super(bindingComponent, root, localFieldCount);
        this.guideImage = guideImage;
        this.guideLottie = guideLottie;
        this.guideLottieLayout = guideLottieLayout;
    }
}
