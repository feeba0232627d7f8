/*
 * Declares the abstract binding for the console list screen: a check box, a recycler view and two
 * buttons. It also carries the ConsoleViewModel that a subclass reads to drive the check box state
 * and the secondary button's click handling.
 */
package app.ui.binding7;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.console.ConsoleViewModel;

public abstract class BaseListScreenBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final RecyclerView recyclerView;
    public final Button primaryButton;
    public final Button secondaryButton;
    /**
     * Stays null until setViewModel is called. The subclass treats a null model as an unchecked
     * box with no secondary click handler.
     */
    public ConsoleViewModel viewModel;
    public static final int variantId = 0;

    public BaseListScreenBinding(final Object o, final View view, final int n, final CheckBox checkBox, final RecyclerView recyclerView, final Button primaryButton, final Flow flow, final ConstraintLayout constraintLayout, final TextView textView, final Button secondaryButton) {
        super(o, view, n);
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setViewModel(final ConsoleViewModel p0);
}
