/*
 * Declares the abstract data binding for the console check-list layout, which exposes its check
 * box and recycler view as typed fields. inflate builds an instance through DataBindingUtil, and a
 * concrete subclass fills the fields from the view tree.
 */
package app.ui.binding7;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseCheckListBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final RecyclerView recyclerView;
    public static final int variantId = 0;

    public BaseCheckListBinding(final Object o, final View view, final int n, final CheckBox checkBox, final LinearLayout linearLayout, final RecyclerView recyclerView) {
        super(o, view, n);
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root at once; when it is false,
     * root only supplies layout parameters.
     */
    public static BaseCheckListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, cn.kfandroidqf.kztctssquare.R.layout.ppp_layout_console_check_list, root, attachToRoot);
    }

}
