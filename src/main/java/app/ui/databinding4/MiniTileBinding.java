/*
 * Holds the four views of the cornucopia rule dialog binding: the close image, the rule text, the
 * root layout and the title. It also exposes the static inflate and bind entry points for that
 * layout. Overloads without a component use DataBindingUtil's default one, and every path ends in
 * ViewDataBinding creating the concrete subclass. That subclass fills these fields through the
 * constructor.
 */
package app.ui.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout libcommon_fragment_cornucopia_rule_dialog (the cornucopia rule dialog) that its binding maps, in the order the binding passes them.
 */
public abstract class MiniTileBinding extends ViewDataBinding {
    /**
     * This field and the three below are assigned once, by the constructor. The subclass must pass
     * the views in this order, since the two text views share a type and would swap silently.
     */
    public final androidx.appcompat.widget.AppCompatImageView ruleCloseIv;
    public final androidx.appcompat.widget.AppCompatTextView ruleContent;
    public final androidx.constraintlayout.widget.ConstraintLayout ruleRootView;
    public final androidx.appcompat.widget.AppCompatTextView ruleTitle;

    public MiniTileBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView ruleCloseIv, androidx.appcompat.widget.AppCompatTextView ruleContent, androidx.constraintlayout.widget.ConstraintLayout ruleRootView, androidx.appcompat.widget.AppCompatTextView ruleTitle) {
        // localFieldCount is the number of observable fields the concrete subclass watches. The
        // base class sizes its listener array from it.
        super(bindingComponent, root, localFieldCount);
        this.ruleCloseIv = ruleCloseIv;
        this.ruleContent = ruleContent;
        this.ruleRootView = ruleRootView;
        this.ruleTitle = ruleTitle;
    }

    // static inflaters and binders, as the data binding generator writes them for layout libcommon_fragment_cornucopia_rule_dialog
    public static MiniTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MiniTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Attaches the inflated layout to root only when attachToRoot is true. Otherwise root only
        // supplies layout params.
        return ViewDataBinding.<MiniTileBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.libcommon_fragment_cornucopia_rule_dialog, root, attachToRoot, component);
    }

    public static MiniTileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MiniTileBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller adds getRoot to a
        // container.
        return ViewDataBinding.<MiniTileBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.libcommon_fragment_cornucopia_rule_dialog, null, false, component);
    }

    public static MiniTileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MiniTileBinding bind(View view, Object component) {
        // Reuses a view already inflated from this layout. The cast fails if the binding produced
        // for that view is not a MiniTileBinding.
        return (MiniTileBinding) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.libcommon_fragment_cornucopia_rule_dialog);
    }
}
