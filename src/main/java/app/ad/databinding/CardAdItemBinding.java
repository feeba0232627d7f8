/*
 * Concrete binding for a card ad item with no variables or observed fields. mapBindings fills a
 * slot array once, with the root at slot 0 and each id in sViewsWithIds at its slot, and the
 * private constructor casts those slots into the base-class fields. dirtyFlags, guarded by the
 * instance lock, is set by invalidateAll and cleared by executeBindings.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.camera.face.compress.ViewIds;

public class CardAdItemBinding extends CardAdBaseBinding {
    public final LinearLayout rootLayout;
    public long dirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    public CardAdItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // 6 is the slot count: the root plus the five ids numbered 1 to 5 in the static block, so
        // every slot number must stay below it.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding.
    private CardAdItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast reads the slot the static block gave an id, so slot 4 becomes titleText and
        // slot 2 containerLayout; renumbering an id moves its view to another field or throws
        // ClassCastException.
        super(dataBindingComponent, view, 0, (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[3], (FrameLayout) bindings[2], (CardView) bindings[1]);

        this.dirtyFlags = -1;

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this object from the root view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 set at construction.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.item_card_view, 1);
        sViewsWithIds.put(ViewIds.container_layout, 2);
        sViewsWithIds.put(ViewIds.ad_title_tv, 3);
        sViewsWithIds.put(ViewIds.ad_btn_tv, 4);
        sViewsWithIds.put(ViewIds.ad_icon_close, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variables are declared; the id and value are ignored and true is returned for any id.
        return variableSet;
    }
}
