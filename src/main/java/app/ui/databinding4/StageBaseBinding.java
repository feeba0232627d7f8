/*
 * Holds the four views of the stage dialog binding: close image, main image, title text and open
 * button. It also provides the static inflate and bind entry points for that layout. Overloads
 * without a component take DataBindingUtil's default one. Each path ends in ViewDataBinding
 * building the concrete subclass, which passes these views to the constructor.
 */
package app.ui.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout libcommon_fragment_stage_dialolg (the stage dialog) that its binding maps, in the order the binding passes them.
 */
public abstract class StageBaseBinding extends ViewDataBinding {
    /**
     * Assigned once, in the constructor. The two image views share a type, so a subclass that
     * swaps them compiles but binds the close and main images the wrong way round.
     */
    public final androidx.appcompat.widget.AppCompatImageView stageCloseIv;
    public final androidx.appcompat.widget.AppCompatImageView stageMainIv;
    public final androidx.appcompat.widget.AppCompatTextView stageMainTitle;
    public final androidx.appcompat.widget.AppCompatButton stageOpenBtn;

    public StageBaseBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView stageCloseIv, androidx.appcompat.widget.AppCompatImageView stageMainIv, androidx.appcompat.widget.AppCompatTextView stageMainTitle, androidx.appcompat.widget.AppCompatButton stageOpenBtn) {
        // localFieldCount is forwarded so the base class can size listeners for the subclass's
        // observed fields.
        super(bindingComponent, root, localFieldCount);
        this.stageCloseIv = stageCloseIv;
        this.stageMainIv = stageMainIv;
        this.stageMainTitle = stageMainTitle;
        this.stageOpenBtn = stageOpenBtn;
    }

    // static inflaters and binders, as the data binding generator writes them for layout libcommon_fragment_stage_dialolg
    public static StageBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StageBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout resource name is spelled as declared and must match the resource exactly. The
        // view is attached to root only if attachToRoot is true.
        return ViewDataBinding.<StageBaseBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.libcommon_fragment_stage_dialolg, root, attachToRoot, component);
    }

    public static StageBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static StageBaseBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, leaving the caller to add getRoot to a container.
        return ViewDataBinding.<StageBaseBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.libcommon_fragment_stage_dialolg, null, false, component);
    }

    public static StageBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StageBaseBinding bind(View view, Object component) {
        // Expects a view inflated from this layout. The cast fails if the binding returned is not
        // a StageBaseBinding.
        return (StageBaseBinding) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.libcommon_fragment_stage_dialolg);
    }
}
