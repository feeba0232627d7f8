package app.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.camera.face.compress.CameraAdLayouts;

/**
 * The views of the tips dialog (layout magic_dialog_tips, bound by {@link TipsDialogBinding}): a title, a message
 * and two buttons, the cancel button on the left and the confirm button on the right.
 */
public abstract class TipsBindingBase extends ViewDataBinding {

    /** tipsCancelBtn */
    public final AppCompatButton btnLeft;

    /** tipsConfirmBtn */
    public final AppCompatButton btnRight;

    /** tipsSubTitle */
    public final AppCompatTextView tvMsg;

    /** tipsTitle */
    public final AppCompatTextView tvTitle;

    /** The views come in the order of their ids (tipsCancelBtn, tipsConfirmBtn, tipsSubTitle, tipsTitle). */
    protected TipsBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatButton tipsCancelBtn,
                              AppCompatButton tipsConfirmBtn, AppCompatTextView tipsSubTitle, AppCompatTextView tipsTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnLeft = tipsCancelBtn;
        this.btnRight = tipsConfirmBtn;
        this.tvMsg = tipsSubTitle;
        this.tvTitle = tipsTitle;
    }

    public static TipsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TipsBindingBase>inflateInternal(inflater, CameraAdLayouts.magic_dialog_tips, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
