/*
 * Concrete data binding for a cover item layout with an image, a title text and an author text.
 * The constructor uses sViewsWithIds to map the inflated hierarchy into a four-slot array and
 * passes the typed slots to the base class. It then tags the root with itself and marks everything
 * dirty. setVariable, onFieldChange and executeBindings do no view work; they only report or reset
 * state.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.main.feature.content.R;
import androidx.databinding.DataBindingComponent;

public class ItemCoverBinding extends ItemCoverBindingBase {

    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 holds the root
     * layout passed to the base, so the listed ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_iv, 1);
        sViewsWithIds.put(R.id.item_title_tv, 2);
        sViewsWithIds.put(R.id.item_author_tv, 3);
    }

    /**
     * Starts at -1, with all bits set, until invalidateAll sets it to 1. Any nonzero value makes
     * hasPendingBindings report true.
     */
    public long dirtyFlags = -1L;

    public ItemCoverBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemCoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextScaleTextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextScaleTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        rootLayout.setTag(null);
        root.setTag(lib.binding.res.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no variables, so only the dirty flag is cleared.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
