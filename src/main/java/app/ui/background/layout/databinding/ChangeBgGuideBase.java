/*
 * Abstract data-binding base that keeps the seven views of the model show page as final fields,
 * set once in the constructor. A subclass does the binding work and passes the views in.
 */
package app.ui.background.layout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the model show page (change_bg_fragment_model_show), in the order ChangeBgGuideBinding passes them:
 * btn_back, btn_now_use, cl_btn, image_view_pager, lottie_finger, title, tv_model_show_tips.
 */
public abstract class ChangeBgGuideBase extends ViewDataBinding {

    /**
     * Named by role, not by id: closeButton holds btn_back and saveButton holds btn_now_use.
     */
    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final AppCompatButton saveButton;

    @NonNull
    public final ConstraintLayout buttonLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * saveIcon holds the Lottie animation lottie_finger, not an image view.
     */
    @NonNull
    public final LottieAnimationView saveIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tipText;

    public ChangeBgGuideBase(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageButton closeButton, AppCompatButton saveButton, ConstraintLayout buttonLayout,
            ViewPager2 viewPager, LottieAnimationView saveIcon, TextView titleText, TextView tipText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.saveButton = saveButton;
        this.buttonLayout = buttonLayout;
        this.viewPager = viewPager;
        this.saveIcon = saveIcon;
        this.titleText = titleText;
        this.tipText = tipText;
    }
}
