/*
 * Concrete binding for an icon ad layout whose base is AdImageBinding2. mapBindings fills five
 * slots: the root plus the four ids in sViewsWithIds. The private constructor casts each slot to
 * its widget type before passing it up. A dirty flag under the object's lock marks a pending pass,
 * and the pass just clears it.
 */
package ad.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import ad.ui.core.ViewIds;

public class AdIconBinding extends AdImageBinding2 {

    /**
     * Begins at -1 so a pass counts as pending from creation. invalidateAll sets it to 1 and
     * executeBindings to 0.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    /**
     * Slot per view id, starting at 1 because slot 0 is the root. Four ids give the count 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.ad_icon_iv, 1);
        sViewsWithIds.put(ViewIds.ad_title_tv, 2);
        sViewsWithIds.put(ViewIds.ad_logo_iv, 3);
        sViewsWithIds.put(ViewIds.ad_close_iv, 4);
    }

    public AdIconBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private AdIconBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Here the close view (slot 4) only has to be an ImageView, and it is passed first. The
        // icon (slot 1) and logo (slot 3) follow it, and the title TextView (slot 2) comes last.
        super(dataBindingComponent, view, 0, (ImageView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Drops the root's tag now that the root has been found by mapping.
        constraintLayout.setTag(null);
        // Lets the library find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        // The first pass is scheduled before the constructor returns.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Locked so a flag set on another thread is visible.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is updated; the pass only resets the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Runs outside the synchronized block.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is answered with true; the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
