/*
 * Holds the views of a search bar: an empty-state view, the search button and the text input. A
 * concrete subclass supplies them in that order.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {
    
    public final View emptyView;
    
    public final Button searchButton;
    
    public final EditText searchInput;
    
    public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View emptyView, Button searchButton, EditText searchInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.searchButton = searchButton;
        this.searchInput = searchInput;
    }
}
