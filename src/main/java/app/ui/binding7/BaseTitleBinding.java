/*
 * Declares the abstract binding for the console list layout, with a title text view and a recycler
 * view. setTitle stores the text, and the subclass copies it into titleView on the next bindings
 * pass.
 */
package app.ui.binding7;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseTitleBinding extends ViewDataBinding {
    /**
     * Holds the last value given to setTitle and is read only when bindings execute. A null title
     * clears the view.
     */
    public CharSequence title;
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public static final int variantId = 0;

    public BaseTitleBinding(final Object o, final View view, final int n, final RecyclerView recyclerView, final Flow flow, final ConstraintLayout constraintLayout, final TextView titleView) {
        super(o, view, n);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setTitle(final CharSequence p0);

    public static BaseTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, cn.kfandroidqf.kztctssquare.R.layout.ppp_layout_console_list, root, attachToRoot);
    }
}
