/*
 * Binds a warning card holding a name text, a RecyclerView and a button, with a CardView as root
 * and no bound data. The constructor maps four slots, hands the button, text and list to the
 * parent, keeps the card and calls invalidateAll. That sets bit 1 and schedules a rebind, and
 * executeBindings simply resets the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewIds;
import androidx.databinding.DataBindingComponent;

public class ItemWarningBinding extends ButtonListBinding {
    /**
     * Built at class load; the static block below fills it before any constructor can read it.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public long dirtyFlags;
    public final CardView cardRoot;

    static {
        VIEW_ID_MAP.put(ViewIds.item_name_tv, 1);
        VIEW_ID_MAP.put(ViewIds.item_warning_recycler, 2);
        // The slot order differs from the parent constructor's argument order: the button sits in
        // slot 3 but is passed first.
        VIEW_ID_MAP.put(ViewIds.item_btn, 3);
    }

    public ItemWarningBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, VIEW_ID_MAP));
    }

    private ItemWarningBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, 0, (Button) views[3], (TextView) views[1], (RecyclerView) views[2]);
        dirtyFlags = -1;
        this.cardRoot = (CardView) views[0];
        // Clears the tag mapBindings used to find the card root.
        this.cardRoot.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; the list and texts keep whatever the rest of the program
            // set.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
