/*
 * Abstract binding base that keeps a recycler and two text views as public final fields, set once
 * from the views a subclass constructor passes in.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractContentBinding extends ViewDataBinding {

    public final RecyclerView contentRecycler;
    public final TextView contentText;
    public final TextView tipText;
    
    public AbstractContentBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView contentRecycler, View sideView, TextView contentText, TextView tipText, TextView sideText) {
        super(bindingComponent, root, localFieldCount);
        // The fields are assigned after super returns and are final, so a subclass can supply
        // these views only through this constructor.
        this.contentRecycler = contentRecycler;
        this.contentText = contentText;
        this.tipText = tipText;
    }

}
