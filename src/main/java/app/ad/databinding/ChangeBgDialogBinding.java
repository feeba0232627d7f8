/*
 * Keeps the cut-out Lottie animation and the title of the background-change progress dialog, which
 * a subclass passes in from its mapped views. inflate builds the binding for the layout id from
 * CameraAdLayouts with the default component through ViewDataBinding.inflateInternal.
 */
package app.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.camera.face.compress.CameraAdLayouts;

/**
 * The views of the background-change progress dialog (layout change_bg_handle_image_ani_dialog, bound by
 * {@link KoutuAnimBinding}): the cut-out animation and its title.
 */
public abstract class ChangeBgDialogBinding extends ViewDataBinding {

    public final LottieAnimationView koutuAnim;

    public final AppCompatTextView tipsTitle;

    protected ChangeBgDialogBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView koutuAnim,
                                    AppCompatTextView tipsTitle) {
        super(bindingComponent, root, localFieldCount);
        // The fields are final, so one binding stays tied to the views of a single inflation.
        this.koutuAnim = koutuAnim;
        this.tipsTitle = tipsTitle;
    }

    public static ChangeBgDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ChangeBgDialogBinding>inflateInternal(inflater, CameraAdLayouts.change_bg_handle_image_ani_dialog,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
