/*
 * Holds the views of a gold-reward dialog in eight public final fields, which two constructors
 * fill from two different lists of views, and offers static inflate and bind methods tied to
 * libcommon_dialog_more_gold. The first constructor takes ten views and discards the two empty
 * ones. The second maps the more-gold dialog's views onto the same fields, so callers read one set
 * of names whichever constructor ran. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the overload that makes the real call.
 */
package app.ui.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

public abstract class MySelfGoldBinding extends ViewDataBinding {

    public static final int EMPTY_VIEW_ID = 0;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    /**
     * Under the second constructor this holds the countdown text, not a title.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    @NonNull
    public final MySelfGoldView goldView;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Under the second constructor this and subtitleText are the same view, so text set through
     * one replaces text set through the other.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageText;

    /**
     * The parameter order does not match the field order: emptyView1 sits between container and
     * closeButton, emptyView2 comes last, and both are dropped.
     */
    public MySelfGoldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , androidx.appcompat.widget.AppCompatImageView emptyView1
        , androidx.appcompat.widget.AppCompatImageView closeButton
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatButton actionButton
        , MySelfGoldView goldView
        , ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView messageText
        , androidx.appcompat.widget.AppCompatTextView emptyView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.goldView = goldView;
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }

    /**
     * The views of libcommon_dialog_more_gold in the order its binding (MoreDialogBinding) passes them (by id:
     * header image, ad card, button, close image, content, countdown, gold row, gold number, gold text). The ad
     * card holds the ad (container); the gold text shows the award (subtitleText and messageText); the header image
     * and the gold row have no field here.
     */
    public MySelfGoldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView dialogHeaderIv
        , androidx.cardview.widget.CardView dialogMoreAdLayout
        , androidx.appcompat.widget.AppCompatButton dialogMoreBtn
        , androidx.appcompat.widget.AppCompatImageView dialogMoreCloseIv
        , ConstraintLayout dialogMoreContent
        , androidx.appcompat.widget.AppCompatTextView dialogMoreCountdownTv
        , android.widget.LinearLayout dialogMoreGoldLayout
        , MySelfGoldView dialogMoreGoldNumTv
        , androidx.appcompat.widget.AppCompatTextView dialogMoreGoldTv
    ) {
        // Both text parameters are AppCompatTextView, so passing the countdown and gold texts in
        // swapped positions still compiles but exchanges titleText with subtitleText and
        // messageText.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = dialogMoreAdLayout;
        this.closeButton = dialogMoreCloseIv;
        this.titleText = dialogMoreCountdownTv;
        this.subtitleText = dialogMoreGoldTv;
        this.actionButton = dialogMoreBtn;
        this.goldView = dialogMoreGoldNumTv;
        this.rootLayout = dialogMoreContent;
        this.messageText = dialogMoreGoldTv;
    }

    // static inflaters and binders, as the data binding generator writes them for layout libcommon_dialog_more_gold
    public static MySelfGoldBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MySelfGoldBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // root is the prospective parent; with attachToRoot false it only supplies layout
        // parameters.
        return ViewDataBinding.<MySelfGoldBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.libcommon_dialog_more_gold, root, attachToRoot, component);
    }

    public static MySelfGoldBinding inflate(android.view.LayoutInflater inflater) {
        // Takes the default component, then the two-argument overload, which inflates with no
        // parent and attaches nothing.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MySelfGoldBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return ViewDataBinding.<MySelfGoldBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.libcommon_dialog_more_gold, null, false, component);
    }

    public static MySelfGoldBinding bind(android.view.View view) {
        // Adds the default component and delegates, so both bind overloads end in the same lookup
        // by layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MySelfGoldBinding bind(android.view.View view, Object component) {
        // The cast assumes that the binding DataBindingUtil maps to libcommon_dialog_more_gold is
        // a MySelfGoldBinding; another type fails with ClassCastException.
        return (MySelfGoldBinding) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.libcommon_dialog_more_gold);
    }
}
