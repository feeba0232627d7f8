/*
 * Binds the console list layout's title. setTitle stores the text, sets dirty bit 0x2 and requests
 * a rebind, and executeBindings copies the text into titleView. The recycler view, layout and flow
 * are only looked up so that callers can reach them.
 */
package app.ui.binding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.tools.console.AdSession2;

public class TablesBinding extends BaseTitleBinding {
    /**
     * Ids fill slots 2 to 4, while the root in slot 0 and the title view in slot 1 come from the
     * layout's tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll sets the value to 4.
     */
    public long dirtyFlags = -1L;

    public TablesBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, TablesBinding.viewIds));
    }

    private TablesBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[2], (Flow) bindings[4], (ConstraintLayout) bindings[3], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        TablesBinding.viewIds.put(AdSession2.list, 2);
        TablesBinding.viewIds.put(AdSession2.tables, 3);
        TablesBinding.viewIds.put(AdSession2.table_flows, 4);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setTitle(final CharSequence title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are zeroed under the lock before title is read, so a setTitle during the
            // pass sets its bit again and triggers another pass.
            this.dirtyFlags = 0L;
        }
        final CharSequence title = this.title;
        // Both 0x2 from setTitle and 0x4 from invalidateAll pass this test. For example,
        // setTitle("Logs") leaves the flags at 0x2, 0x2 & 0x6 is nonzero, and titleView shows
        // "Logs".
        if ((dirtyFlags & 0x6L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x2; the title is still written
            // because 0x4 also passes the 0x6 test.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (cn.kfandroidqf.kztctssquare.BR.title == variableId) {
            setTitle((CharSequence) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
