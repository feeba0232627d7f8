/*
 * Declares the abstract binding for one console text item. It holds a title view, a body view and
 * the ConsoleItem whose data a subclass writes into them after setItem is called and bindings run.
 */
package app.ui.binding7;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

import app.console.AbsConsoleFragment;

public abstract class BaseFlowTextBinding extends ViewDataBinding {
    public final TextView bodyView;
    /**
     * Read only when bindings execute. A null item clears both text views on the next pass.
     */
    public AbsConsoleFragment.ConsoleItem item;
    public final TextView titleView;
    public static final int variantId = 0;

    public BaseFlowTextBinding(final Object o, final View view, final int n, final Flow flow, final TextView titleView, final TextView bodyView) {
        super(o, view, n);
        this.titleView = titleView;
        this.bodyView = bodyView;
    }

    public abstract void setItem(final AbsConsoleFragment.ConsoleItem item);

    public static BaseFlowTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, cn.kfandroidqf.kztctssquare.R.layout.ppp_item_console_text, root, attachToRoot);
    }
}
