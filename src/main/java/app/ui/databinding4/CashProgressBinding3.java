/*
 * Abstract binding base for a cash progress layout. It stores five views as public final fields,
 * set once in its constructor, for subclasses and callers to reach.
 */
package app.ui.databinding4;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

public abstract class CashProgressBinding3 extends ViewDataBinding {

    /**
     * The annotation allows null, so callers should check each view field before using it.
     */
    @Nullable
    public final AppCompatImageButton closeBtn;

    @Nullable
    public final AppCompatButton confirmBtn;

    @Nullable
    public final AppCompatTextView titleTv;

    @Nullable
    public final CashProgressLayout progressLayout;

    @Nullable
    public final AppCompatTextView tipsTv;
    /**
     * The first three arguments go straight to ViewDataBinding: the binding component, the root
     * view and the count of observed local fields.
     */
    public CashProgressBinding3(Object componentActivityInitializationArrays, View ActionTypeProcessorsMasks, int AlarmManagerUtil
            , AppCompatImageButton closeBtn
            , AppCompatButton confirmBtn
            , AppCompatTextView titleTv
            , CashProgressLayout progressLayout
            , ConstraintLayout rootLayout1
            , AppCompatTextView tipsTv
    ) {
        super(componentActivityInitializationArrays, ActionTypeProcessorsMasks, AlarmManagerUtil);
        this.closeBtn = closeBtn;
        this.confirmBtn = confirmBtn;
        this.titleTv = titleTv;
        this.progressLayout = progressLayout;
        this.tipsTv = tipsTv;
    }
    /**
     * Fixed at 0 and readable without an instance.
     */
    public static final int sLayoutVersion = 0;
}
