/*
 * Holds typed references to a detail screen's action button and list, so callers reach them
 * without lookups. The constructor hands the binding setup to ViewDataBinding, keeps only those
 * two views and ignores its final View argument.
 */
package app.ui.binding.layout;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailBaseBinding extends ViewDataBinding {

    public final Button actionButton;

    public final RecyclerView listView;

    public DetailBaseBinding(Object obj, View rootView, int i, Button button, RecyclerView recyclerView, View view) {
        super(obj, rootView, i);
        this.actionButton = button;
        this.listView = recyclerView;
    }
}
