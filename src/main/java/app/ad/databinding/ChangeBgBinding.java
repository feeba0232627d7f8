/*
 * Holds the four views of the change-background tips dialog as final fields, which a subclass
 * constructor fills once from its mapped views. inflate goes through
 * ViewDataBinding.inflateInternal with the layout id from CameraAdLayouts and the default binding
 * component.
 */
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
 * The views of the change-background tips dialog (layout change_bg_dialog_tips, bound by
 * {@link ChangeBgDialogTipsBinding}): title, content and the positive / neutral buttons.
 */
public abstract class ChangeBgBinding extends ViewDataBinding {

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView tvContent;

    public final AppCompatButton btnPositive;

    public final AppCompatButton btnNeutral;

    protected ChangeBgBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView tvTitle,
                              AppCompatTextView tvContent, AppCompatButton btnPositive, AppCompatButton btnNeutral) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.btnPositive = btnPositive;
        this.btnNeutral = btnNeutral;
    }

    /**
     * When attachToRoot is true the inflated view is added to root. The result is typed as
     * ChangeBgBinding, so the binding made for this layout must extend this class.
     */
    public static ChangeBgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ChangeBgBinding>inflateInternal(inflater, CameraAdLayouts.change_bg_dialog_tips,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
