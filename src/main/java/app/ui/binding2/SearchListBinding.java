/*
 * Declares the view references and the handler slot for a search screen with an input box, a
 * result list, clear and back buttons and an empty hint. A concrete subclass supplies the views
 * through the constructor and implements setHandler for the SearchViewModel that the handler field
 * holds.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.tz.gg.kits.textscale.TextScaleTextView;
import com.tz.gg.pipe.view.AutoInsetView;

import app.quavilor.search.SearchViewModel;

public abstract class SearchListBinding extends ViewDataBinding {

    public final EditText searchInput;

    public final RecyclerView recyclerList;

    public final ImageButton clearButton;

    public final TextView emptyText;

    public final ImageButton backButton;

    public static final int   defaultValue = 0;

    /**
     * vars is passed to ViewDataBinding as the number of observed fields. listView is stored as
     * recyclerList and emptyListHint as emptyText, so the field names differ from the parameter
     * names.
     */
    public SearchListBinding(Object component, View root, int vars,
                                AppBarLayout appBarLayout, TextView emptyListText, Barrier barrier,
                                EditText inputEditText,
                                TextScaleTextView titleTextView, AutoInsetView autoInsetView,
                                RecyclerView listView, ImageButton clearSearchBtn, TextView emptyListHint,
                                ImageView iconClearSearch, LinearLayout searchInputLayout,
                                ImageButton backBtn) {
        super(component, root, vars);

        this.searchInput = inputEditText;
        this.recyclerList = listView;
        this.clearButton = clearSearchBtn;
        this.emptyText = emptyListHint;
        this.backButton = backBtn;
    }

    public SearchViewModel handler;

    public abstract void setHandler(SearchViewModel handler);
}
