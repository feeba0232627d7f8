/*
 * Binds a menu item whose root is a CardView, and hands a background ConstraintLayout, an image
 * and two text views to ContentBinding. mapBindings fills a five-slot array: the card is at slot
 * 0, and the views with ids bg, menu_iv, menu_name_tv and menu_tip_tv are at slots 1 to 4. It
 * observes nothing and writes no values, so its flag only records that a rebind was requested.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.ViewIds;

public class MenuItemBinding2 extends ContentBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final CardView rootCard;

    static {
        viewIdMap.put(ViewIds.bg, 1);
        viewIdMap.put(ViewIds.menu_iv, 2);
        viewIdMap.put(ViewIds.menu_name_tv, 3);
        viewIdMap.put(ViewIds.menu_tip_tv, 4);
    }

    public MenuItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
    }

    private MenuItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The cast order must match the slots in viewIdMap. If a slot holds a view of another
        // type, this line throws ClassCastException.
        super(dataBindingComponent, view, 0, (ConstraintLayout) views[1], (ImageView) views[2], (TextView) views[3], (TextView) views[4]);
        this.dirtyFlags = -1;
        CardView cardView = (CardView) views[0];
        this.rootCard = cardView;
        cardView.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 means a rebind is pending, and executeBindings sets it back to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
