/*
 * Holds the eight views of the card reissue dialog binding and exposes static inflate and bind
 * entry points for that layout. An overload without a component substitutes DataBindingUtil's
 * default component and delegates to the overload that takes one. That overload gives the layout
 * resource to ViewDataBinding, which creates the concrete subclass. The subclass passes the mapped
 * views into this constructor.
 */
package app.ui.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout libcommon_dialog_card_reissue (the card reissue dialog) that its binding maps, in the order the binding passes them.
 */
public abstract class ReissueBaseBinding extends ViewDataBinding {
    /**
     * All view fields are set once, by the constructor. Four are AppCompatTextView and three are
     * AppCompatImageView. A subclass that passes same-typed views out of order still compiles, but
     * binds the wrong view to the field.
     */
    public final androidx.appcompat.widget.AppCompatTextView reissueAwardTv;
    public final androidx.appcompat.widget.AppCompatImageView reissueBtnIv;
    public final androidx.appcompat.widget.AppCompatTextView reissueBtnTv;
    public final androidx.appcompat.widget.AppCompatImageView reissueCloseIv;
    public final androidx.appcompat.widget.AppCompatImageView reissueMainIv;
    /**
     * Root ConstraintLayout of the dialog. It is kept as a typed field next to the views inside
     * it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView reissueTips;
    public final androidx.appcompat.widget.AppCompatTextView reissueTitle;

    public ReissueBaseBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatTextView reissueAwardTv, androidx.appcompat.widget.AppCompatImageView reissueBtnIv, androidx.appcompat.widget.AppCompatTextView reissueBtnTv, androidx.appcompat.widget.AppCompatImageView reissueCloseIv, androidx.appcompat.widget.AppCompatImageView reissueMainIv, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatTextView reissueTips, androidx.appcompat.widget.AppCompatTextView reissueTitle) {
        // localFieldCount gives the base class the number of observable fields the subclass
        // listens to.
        super(bindingComponent, root, localFieldCount);
        this.reissueAwardTv = reissueAwardTv;
        this.reissueBtnIv = reissueBtnIv;
        this.reissueBtnTv = reissueBtnTv;
        this.reissueCloseIv = reissueCloseIv;
        this.reissueMainIv = reissueMainIv;
        this.rootLayout = rootLayout;
        this.reissueTips = reissueTips;
        this.reissueTitle = reissueTitle;
    }

    // static inflaters and binders, as the data binding generator writes them for layout libcommon_dialog_card_reissue
    public static ReissueBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ReissueBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates this layout under root. The result is added to root only if attachToRoot is
        // true; otherwise root only supplies layout params.
        return ViewDataBinding.<ReissueBaseBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.libcommon_dialog_card_reissue, root, attachToRoot, component);
    }

    public static ReissueBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ReissueBaseBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attach, so layout params from a container are not applied until the
        // caller adds getRoot somewhere.
        return ViewDataBinding.<ReissueBaseBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.libcommon_dialog_card_reissue, null, false, component);
    }

    public static ReissueBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ReissueBaseBinding bind(View view, Object component) {
        // Binds a view that was already inflated from this layout. The cast throws if the binding
        // returned for the view is of another class.
        return (ReissueBaseBinding) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.libcommon_dialog_card_reissue);
    }
}
