/*
 * Holds the views of the libcommon_fragment_gift_big_dialog layout and offers static methods that
 * either inflate that layout or bind an existing view to it. Each overload without a component
 * fetches DataBindingUtil's default component and forwards to the overload that takes one. Those
 * overloads call inflateInternal, or ViewDataBinding.bind, with the layout resource id. The
 * constructor keeps six of its eight views and leaves out the close button and the empty text
 * view.
 */
package app.ui.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

public abstract class GoldRewardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;
    public static final int EMPTY_VIEW_ID = 0;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final MySelfGoldView goldView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Arguments are matched by position, and the order differs from the field order: actionButton
     * comes second, titleText third, container fourth.
     */
    public GoldRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView closeButton
        , AppCompatButton actionButton
        , androidx.appcompat.widget.AppCompatTextView titleText
        , android.widget.FrameLayout container
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , MySelfGoldView goldView
        , androidx.appcompat.widget.AppCompatTextView emptyView
        , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.subtitleText = subtitleText;
        this.goldView = goldView;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    // static inflaters and binders, as the data binding generator writes them for layout libcommon_fragment_gift_big_dialog
    public static GoldRewardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    public static GoldRewardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<GoldRewardBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.libcommon_fragment_gift_big_dialog, root, attachToRoot, component);
    }

    public static GoldRewardBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GoldRewardBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // With a null parent, the inflated view gets no layout parameters from a container and is
        // attached nowhere.
        return ViewDataBinding.<GoldRewardBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.libcommon_fragment_gift_big_dialog, null, false, component);
    }

    public static GoldRewardBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GoldRewardBinding bind(android.view.View view, Object component) {
        // The cast assumes that the binding DataBindingUtil creates for this layout is a
        // GoldRewardBinding; any other type raises ClassCastException.
        return (GoldRewardBinding) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.libcommon_fragment_gift_big_dialog);
    }
}
