/*
 * Concrete binding for a card item layout with an image, name text, description text and button.
 * The public constructor has mapBindings walk the root view and fill a five-slot array, and the
 * private constructor casts those slots and hands them to ButtonImageBinding, tags itself on the
 * root and marks itself dirty. It binds no variables, so executeBindings only clears the dirty
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.ui.ViewIds;

public class ItemCardBinding extends ButtonImageBinding {

    public final CardView cardView;

    /**
     * invalidateAll later sets this to 1 and executeBindings to 0; any nonzero value counts as
     * pending.
     */
    public long dirtyFlags = -1L; // 这些设置为-1L变量，-1L代表对象需要重新绑定

    /**
     * Maps each layout view id to its slot in the array built by mapBindings; slot 0 holds the
     * root card, as the private constructor reads it.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.item_iv, 1);
        sViewsWithIds.put(ViewIds.item_name_tv, 2);
        sViewsWithIds.put(ViewIds.item_desc_tv, 3);
        sViewsWithIds.put(ViewIds.item_btn, 4);
    }

    public ItemCardBinding( DataBindingComponent _bindingComponent, View _root) {
        // The count 5 covers the root slot plus the four identified views; no included layouts are
        // passed, hence null.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, null, sViewsWithIds));
    }

    private ItemCardBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
                , (Button) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.cardView =  (CardView) bindings[0];
        // Clears the card's own tag, then stores this binding under R.id.dataBinding on the root
        // so it can be looked up from the view.
        this.cardView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that executeBindings and invalidateAll take when
        // writing it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public  void executeBindings() { // 这个方法，是清除变量的更新值的
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since this binding declares no variables to accept.
        return false;
    }
}
